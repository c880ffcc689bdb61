/*
 * Carries one drawing-tool pick from a toolbar: source, PPT edit mode and shape are fixed when it
 * is built, and only the edit mode is read back in this class. needInvalidate starts true and
 * stays true until a sender clears it with setNeedInvalidate.
 */
package com.baijiayun.liveuibase.widgets.toolbar;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.liveuibase.base.BaseUIConstant;

/**
 * A drawing-tool pick: which toolbar source chose it, the PPT edit mode and the shape.
 */
public class ShapeChangeData {
    private final BaseUIConstant.SelectSrc selectSrc;
    private final LPConstants.PPTEditMode pptEditMode;
    private final LPConstants.ShapeType shapeType;
    private boolean needInvalidate = true;

    public ShapeChangeData(BaseUIConstant.SelectSrc selectSrc, LPConstants.PPTEditMode pptEditMode, LPConstants.ShapeType shapeType) {
        this.selectSrc = selectSrc;
        this.pptEditMode = pptEditMode;
        this.shapeType = shapeType;
    }

    public LPConstants.PPTEditMode getPptEditMode() {
        return pptEditMode;
    }

    public void setNeedInvalidate(boolean needInvalidate) {
        this.needInvalidate = needInvalidate;
    }
}
