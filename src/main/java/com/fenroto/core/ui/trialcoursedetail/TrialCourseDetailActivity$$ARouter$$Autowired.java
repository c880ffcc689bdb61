/*
 * Copies the courseId and courseContentId string extras from a TrialCourseDetailActivity's
 * launching intent into its fields. A field keeps its current value when the intent has no extras
 * bundle or lacks that key.
 */
package com.fenroto.core.ui.trialcoursedetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class TrialCourseDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TrialCourseDetailActivity substitute = (TrialCourseDetailActivity)target;
        // getString with a default returns the field's prior value when the key is absent or maps
        // to null, so a missing extra never clears an assigned field.
        substitute.courseId = substitute.getIntent().getExtras() == null ? substitute.courseId : substitute.getIntent().getExtras().getString("courseId", substitute.courseId);
        substitute.courseContentId = substitute.getIntent().getExtras() == null ? substitute.courseContentId : substitute.getIntent().getExtras().getString("courseContentId", substitute.courseContentId);
    }
}
