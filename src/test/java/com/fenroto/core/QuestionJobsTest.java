package com.fenroto.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenroto.core.entity.QuestionPracticeEntity;
import com.fenroto.core.entity.SubjectEntity;
import com.fenroto.core.ui.question.QuestionViewModel;
import com.fenroto.server.BackendServer;
import com.module.framework.http.ResultEntity;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.AppPreferences;
import unnamed.AppRepository;
import unnamed.ItemViewModel3;
import unnamed.PurchasedItemViewModel;
import unnamed.QuestionPageViewModel;
import unnamed.QuestionPurchaseViewModel;
import unnamed.RepositoryProvider;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuestionJobsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("api.base.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private AppRepository repository() {
        AppApplication.appContext = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppRepository repository = RepositoryProvider.provideDataRepository();
        AppPreferences.getInstance().bizlist(repository.bizlist().blockingFirst().getRows());
        return repository;
    }

    // Q1 + Q4: the 题库 tab builds one page per subject; a guest's practice sets stay locked (purchase rows).
    @Test
    public void questionTabBuildsSubjectPagesWithLockedPracticeSets() {
        AppRepository repository = repository();
        QuestionViewModel viewModel = new QuestionViewModel(RuntimeEnvironment.getApplication(), repository);
        viewModel.subjectTree();
        ShadowLooper.idleMainLooper();
        List<SubjectEntity> subjects = repository.subjectTree(viewModel.currentBiz.get().getBizId()).blockingFirst().getRows();
        assertEquals(subjects.size(), viewModel.questionItems.size());
        QuestionPageViewModel page = viewModel.questionItems.get(0);
        ShadowLooper.idleMainLooper();
        boolean anyPurchaseRow = false;
        for (ItemViewModel3 item : page.listItems) {
            assertFalse(item instanceof PurchasedItemViewModel);
            anyPurchaseRow |= item instanceof QuestionPurchaseViewModel;
        }
        ResultEntity<Void, List<QuestionPracticeEntity>> sets = repository.questionpracticelist(null,
                page.bizEntity.get().getBizId(), page.subjectEntity.get().getSubjectId(), 1, 10).blockingFirst();
        assertEquals(!sets.getRows().isEmpty(), anyPurchaseRow);
        assertTrue(page.listItems.size() >= 3);
    }
}
