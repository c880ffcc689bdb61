/*
 * Builds the ViewModels listed in create from one factory per process, passing each the same
 * Application and the same repository. getInstance creates the factory lazily, taking the
 * repository from RepositoryProvider, and later calls reuse it until destroyInstance clears the
 * static reference. ViewModelProvider calls create with the requested class. create tests that
 * class against a fixed list of ViewModel types in order and constructs the first match with the
 * two shared objects. A class that matches no entry ends in IllegalArgumentException, so each new
 * ViewModel type needs its own branch here.
 */
package com.fenroto.core.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenroto.core.ui.addressadd.AddressAddViewModel;
import com.fenroto.core.ui.addressedit.AddressEditViewModel;
import com.fenroto.core.ui.addresstable.AddressTableViewModel;
import com.fenroto.core.ui.aichat.AiChatViewModel;
import com.fenroto.core.ui.base.ActivityViewModel;
import com.fenroto.core.ui.base.ModuleViewModel;
import com.fenroto.core.ui.book.BookViewModel;
import com.fenroto.core.ui.bookdetail.BookDetailViewModel;
import com.fenroto.core.ui.combodetail.ComboDetailViewModel;
import com.fenroto.core.ui.coupon.CouponViewModel;
import com.fenroto.core.ui.coursedetail.CourseDetailViewModel;
import com.fenroto.core.ui.coursedownloadtable.CourseDownloadTablelViewModel;
import com.fenroto.core.ui.courselecture.CourseLectureViewModel;
import com.fenroto.core.ui.courseplayer.CoursePlayerViewModel;
import com.fenroto.core.ui.courseplayer.landscape.LandscapePlayerViewModel;
import com.fenroto.core.ui.coursetable.CourseTableViewModel;
import com.fenroto.core.ui.courseterms.CourseTermsTableViewModel;
import com.fenroto.core.ui.errorbook.ErrorBookViewModel;
import com.fenroto.core.ui.guide.GuideFirstViewModel;
import com.fenroto.core.ui.guide.GuideSecondViewModel;
import com.fenroto.core.ui.h5.H5ViewModel;
import com.fenroto.core.ui.livetable.LiveTableViewModel;
import com.fenroto.core.ui.login.code.CodeLoginViewModel;
import com.fenroto.core.ui.login.code.CodePhoneViewModel;
import com.fenroto.core.ui.login.password.PasswordLoginViewModel;
import com.fenroto.core.ui.main.MainViewModel;
import com.fenroto.core.ui.member.MemberViewModel;
import com.fenroto.core.ui.messagecenter.MessageCenterViewModel;
import com.fenroto.core.ui.messagedetail.MessageDetailViewModel;
import com.fenroto.core.ui.mine.MineViewModel;
import com.fenroto.core.ui.mineaccount.MineAccountViewModel;
import com.fenroto.core.ui.mineagreement.MineAgreementViewModel;
import com.fenroto.core.ui.minechangepassword.MineChangePasswordStep1ViewModel;
import com.fenroto.core.ui.minechangepassword.MineChangePasswordStep2ViewModel;
import com.fenroto.core.ui.minechangepassword.MineChangePasswordStep3ViewModel;
import com.fenroto.core.ui.minechangephone.MineChangePhoneStep1ViewModel;
import com.fenroto.core.ui.minechangephone.MineChangePhoneStep2ViewModel;
import com.fenroto.core.ui.minecoursedetail.MineCourseDetailViewModel;
import com.fenroto.core.ui.minecourseonetoone.MineCourseOneToOneDetailViewModel;
import com.fenroto.core.ui.minecoursetable.MineCourseTableViewModel;
import com.fenroto.core.ui.minederegister.MineDeregisterViewModel;
import com.fenroto.core.ui.minedownloadtable.MineDownloadTableViewModel;
import com.fenroto.core.ui.minedownloadtable.downloaded.DownloadedTableViewModel;
import com.fenroto.core.ui.minefeedback.MineFeedBackViewModel;
import com.fenroto.core.ui.minenikename.MineNikeNameViewModel;
import com.fenroto.core.ui.minesecurity.MineSecurityViewModel;
import com.fenroto.core.ui.minesetting.MineSettingViewModel;
import com.fenroto.core.ui.orderconfirm.OrderConfirmViewModel;
import com.fenroto.core.ui.orderdetail.OrderDetailViewModel;
import com.fenroto.core.ui.orderpayment.OrderPaymentViewModel;
import com.fenroto.core.ui.orderresult.OrderResultViewModel;
import com.fenroto.core.ui.ordertable.OrderTableViewModel;
import com.fenroto.core.ui.question.QuestionViewModel;
import com.fenroto.core.ui.questionanswer.QuestionAnswerViewModel;
import com.fenroto.core.ui.questiondetail.QuestionDetailViewModel;
import com.fenroto.core.ui.questionresult.QuestionResultViewModel;
import com.fenroto.core.ui.search.SearchViewModel;
import com.fenroto.core.ui.splash.SplashViewModel;
import com.fenroto.core.ui.studentinfo.StudentInfoViewModel;
import com.fenroto.core.ui.tab.TabBarViewModel;
import com.fenroto.core.ui.trialcoursedetail.TrialCourseDetailViewModel;

import unnamed.AppRepository;
import unnamed.RepositoryProvider;
import androidx.annotation.NonNull;
import unnamed.Logger5;

/**
 * Extends NewInstanceFactory but overrides only create and never calls super, so the base class's
 * no-argument construction is not used for any request reaching this factory. Every instance is
 * built through a two-argument constructor instead.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The lint suppression covers holding a Context-derived object in a static field. The only
     * context kept is the Application passed to getInstance, which lives as long as the process.
     * The field is volatile so that a thread reading it without the lock in getInstance sees a
     * fully constructed factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;

    /**
     * Application from the getInstance call that created this instance, handed to every ViewModel
     * built by create. Application arguments passed in later getInstance calls are ignored while
     * this instance exists.
     */
    private final Application application;

    /**
     * One repository shared by every ViewModel this factory builds, so they all work through the
     * same repository object. It is fetched once, when the factory is constructed, and is not
     * replaced afterwards.
     */
    private final AppRepository dataRepository;

    /**
     * Private, so instances come only from getInstance, which keeps at most one factory referenced
     * by INSTANCE at a time.
     */
    private AppViewModelFactory(Application application, AppRepository dataRepository) {
        this.application = application;
        this.dataRepository = dataRepository;
    }

    /**
     * Drops the static reference so the next getInstance builds a new factory and asks
     * RepositoryProvider for a repository again. ViewModels created earlier keep the application
     * and repository references they were given.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }


    /**
     * Double-checked locking. The outer check skips the lock once INSTANCE exists, and the inner
     * check under the class lock stops two threads that both saw null from each building a
     * factory. Example: threads A and B both pass the outer check; A takes the lock and assigns; B
     * then takes the lock, sees non-null, and returns A's instance.
     */
    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    // Reached only on the first call after start-up or after destroyInstance. This
                    // is the one place in this class where
                    // RepositoryProvider.provideDataRepository is invoked.
                    INSTANCE = new AppViewModelFactory(application, RepositoryProvider.provideDataRepository());
                }
            }
        }
        // Returns the existing factory whichever Application argument was passed on this call.
        return INSTANCE;
    }

    /**
     * ViewModelProvider calls this when it holds no ViewModel for the requested key, so each call
     * builds a new object and caching is left to the provider. Each branch uses isAssignableFrom,
     * which is true when modelClass is the listed class or one of its supertypes. Checks run top
     * to bottom and the first true one wins, so a requested supertype gets the earliest listed
     * class that is a subtype of it. The (T) casts are unchecked because T is erased, so the
     * returned object is not checked against modelClass here.
     */
    @Override
    public @NonNull
    <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Writes the requested class through Logger5.e on every call, including calls that end in
        // the exception at the bottom.
        Logger5.e("modelClass---->" + modelClass);
        // The order of these branches decides which type is built when the requested class is
        // assignable from more than one entry. Inserting a new branch above existing ones can
        // change what such a request returns.
        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(application, dataRepository);
        }
        // ActivityViewModel and ModuleViewModel match only a request for that exact class or one
        // of its supertypes. A request for a subclass of either does not satisfy isAssignableFrom
        // here and falls through to that subclass's own branch.
        if (modelClass.isAssignableFrom(ActivityViewModel.class)) {
            return (T) new ActivityViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(ModuleViewModel.class)) {
            return (T) new ModuleViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(TabBarViewModel.class)) {
            return (T) new TabBarViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(MineViewModel.class)) {
            return (T) new MineViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(CodePhoneViewModel.class)) {
            return (T) new CodePhoneViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(PasswordLoginViewModel.class)) {
            return (T) new PasswordLoginViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(CodeLoginViewModel.class)) {
            return (T) new CodeLoginViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(GuideFirstViewModel.class)) {
            return (T) new GuideFirstViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(GuideSecondViewModel.class)) {
            return (T) new GuideSecondViewModel(application, dataRepository);
        }
        // Unlike the other branches, this one compares with ==, so only a request for exactly
        // TrialCourseDetailViewModel reaches this constructor. A supertype request passes over it
        // and continues down the list.
        if (modelClass == TrialCourseDetailViewModel.class) {
            return (T) new TrialCourseDetailViewModel(application, dataRepository);
        }
        // Since the exact-class test above runs first, a request for TrialCourseDetailViewModel
        // never reaches this isAssignableFrom test, whatever the relation between the two classes.
        if (modelClass.isAssignableFrom(CourseDetailViewModel.class)) {
            return (T) new CourseDetailViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(ComboDetailViewModel.class)) {
            return (T) new ComboDetailViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(CourseTableViewModel.class)) {
            return (T) new CourseTableViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(LiveTableViewModel.class)) {
            return (T) new LiveTableViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(OrderConfirmViewModel.class)) {
            return (T) new OrderConfirmViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(AddressTableViewModel.class)) {
            return (T) new AddressTableViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(AddressAddViewModel.class)) {
            return (T) new AddressAddViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(AddressEditViewModel.class)) {
            return (T) new AddressEditViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(OrderPaymentViewModel.class)) {
            return (T) new OrderPaymentViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(OrderResultViewModel.class)) {
            return (T) new OrderResultViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(StudentInfoViewModel.class)) {
            return (T) new StudentInfoViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(MessageCenterViewModel.class)) {
            return (T) new MessageCenterViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(MessageDetailViewModel.class)) {
            return (T) new MessageDetailViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(MineAccountViewModel.class)) {
            return (T) new MineAccountViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(MineNikeNameViewModel.class)) {
            return (T) new MineNikeNameViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(OrderTableViewModel.class)) {
            return (T) new OrderTableViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(OrderDetailViewModel.class)) {
            return (T) new OrderDetailViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(MineCourseTableViewModel.class)) {
            return (T) new MineCourseTableViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(MineCourseDetailViewModel.class)) {
            return (T) new MineCourseDetailViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(MineCourseOneToOneDetailViewModel.class)) {
            return (T) new MineCourseOneToOneDetailViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(CourseLectureViewModel.class)) {
            return (T) new CourseLectureViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(CourseTermsTableViewModel.class)) {
            return (T) new CourseTermsTableViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(H5ViewModel.class)) {
            return (T) new H5ViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(MineFeedBackViewModel.class)) {
            return (T) new MineFeedBackViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(MineSettingViewModel.class)) {
            return (T) new MineSettingViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(MineSecurityViewModel.class)) {
            return (T) new MineSecurityViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(MineChangePhoneStep1ViewModel.class)) {
            return (T) new MineChangePhoneStep1ViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(MineChangePhoneStep2ViewModel.class)) {
            return (T) new MineChangePhoneStep2ViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(MineChangePasswordStep1ViewModel.class)) {
            return (T) new MineChangePasswordStep1ViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(MineChangePasswordStep2ViewModel.class)) {
            return (T) new MineChangePasswordStep2ViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(MineChangePasswordStep3ViewModel.class)) {
            return (T) new MineChangePasswordStep3ViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(MineDeregisterViewModel.class)) {
            return (T) new MineDeregisterViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(MineAgreementViewModel.class)) {
            return (T) new MineAgreementViewModel(application, dataRepository);
        }
        // The portrait player gets the same repository object as LandscapePlayerViewModel further
        // down, so both player models work through one shared repository while the factory
        // instance lives.
        if (modelClass.isAssignableFrom(CoursePlayerViewModel.class)) {
            return (T) new CoursePlayerViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(CourseDownloadTablelViewModel.class)) {
            return (T) new CourseDownloadTablelViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(MineDownloadTableViewModel.class)) {
            return (T) new MineDownloadTableViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(DownloadedTableViewModel.class)) {
            return (T) new DownloadedTableViewModel(application, dataRepository);
        }
        // Built by its own branch, so requesting LandscapePlayerViewModel does not yield a
        // CoursePlayerViewModel unless the requested class is also a supertype of
        // CoursePlayerViewModel, which would make the earlier branch win.
        if (modelClass.isAssignableFrom(LandscapePlayerViewModel.class)) {
            return (T) new LandscapePlayerViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(QuestionViewModel.class)) {
            return (T) new QuestionViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(BookViewModel.class)) {
            return (T) new BookViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(MemberViewModel.class)) {
            return (T) new MemberViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(BookDetailViewModel.class)) {
            return (T) new BookDetailViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(QuestionDetailViewModel.class)) {
            return (T) new QuestionDetailViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(ErrorBookViewModel.class)) {
            return (T) new ErrorBookViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(QuestionAnswerViewModel.class)) {
            return (T) new QuestionAnswerViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(QuestionResultViewModel.class)) {
            return (T) new QuestionResultViewModel(application, dataRepository);
        }
        // Like every branch, this constructs a fresh object with the shared application and
        // repository. Any retention across configuration changes comes from ViewModelProvider's
        // store, not from this factory.
        if (modelClass.isAssignableFrom(AiChatViewModel.class)) {
            return (T) new AiChatViewModel(application, dataRepository);
        }
        if (modelClass.isAssignableFrom(CouponViewModel.class)) {
            return (T) new CouponViewModel(application, dataRepository);
        }
        // Reached when no branch matched, for example a ViewModel class added to the app without a
        // branch above. The message carries the fully qualified name from getName, and the
        // exception propagates out of create to the caller.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
