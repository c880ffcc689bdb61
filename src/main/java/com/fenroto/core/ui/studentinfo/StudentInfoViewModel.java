/*
 * Backs a student profile form, tracking each answer as an observable string code and deriving
 * display text, radio check states and a submit-enabled flag from those codes. loadDetail fills
 * the form from the repository's saved record, and submitCommand sends it back. Target school,
 * major and research direction form a chain: each is picked in a search dialog scoped by the codes
 * above it, and changing a parent clears its children. Every mutation path ends by calling
 * refreshSubmitEnable, and most also call refreshDisplayFields, so the derived fields stay in step
 * with the raw values.
 */
package com.fenroto.core.ui.studentinfo;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.dialog.studentselect.StudentSelectDialog;
import com.fenroto.core.dialog.studentselect.StudentSelectViewModel;
import com.fenroto.core.entity.StudentDetailEntity;
import com.fenroto.core.entity.User;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import unnamed.AppManager;
import unnamed.AppRepository;
import io.reactivex.disposables.Disposable;
import unnamed.RxBus;
import unnamed.RxTransformers;
import unnamed.StudentUpdatedEvent;
import com.lxj.xpopup.XPopup;
import unnamed.ToastUtils;
import io.reactivex.functions.Consumer;
import unnamed.OnSchoolSelectedListener;

public class StudentInfoViewModel extends BaseViewModel<AppRepository> {

    /**
     * Placeholder shown when a picker has no value and nothing above it narrows the choice;
     * searchHint replaces it once the parent level has a code.
     */
    private static final String selectHint = "请选择";
    private static final String searchHint = "请输入搜索选择";

    /**
     * Raw form values are codes or free text, and these are what submitCommand sends. The
     * radio-style fields start at the same codes the matching is* flags below assume checked.
     */
    public ObservableField<String> realName = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> examYear = new ObservableField<>("");
    public ObservableField<String> studyStatus = new ObservableField<>("1");
    public ObservableField<String> degreeType = new ObservableField<>("1");
    public ObservableField<String> crossMajor = new ObservableField<>("0");
    public ObservableField<String> examPhase = new ObservableField<>("1");
    public ObservableField<String> undergradSchool = new ObservableField<>("");
    public ObservableField<String> undergradMajor = new ObservableField<>("");
    public ObservableField<String> targetSchool = new ObservableField<>("");
    /**
     * Readable school name, kept apart from the code in targetSchool and watched by
     * registerTargetSchoolNameWatcher, so typing into it can invalidate the picked school code.
     */
    public ObservableField<String> targetSchoolName = new ObservableField<>("");
    public ObservableField<String> targetMajor = new ObservableField<>("");
    public ObservableField<String> targetMajorName = new ObservableField<>("");
    public ObservableField<String> researchDirection = new ObservableField<>("");
    public ObservableField<String> researchDirectionName = new ObservableField<>("");
    public ObservableField<String> acceptOtherSeniors = new ObservableField<>("0");
    public ObservableField<String> remark = new ObservableField<>("");
    public ObservableBoolean submitEnabled = new ObservableBoolean(false);

    /**
     * Text shown on the picker rows, recomputed by refreshDisplayFields rather than set directly.
     */
    public ObservableField<String> examYearDisplay = new ObservableField<>(selectHint);
    public ObservableField<String> schoolDisplay = new ObservableField<>(selectHint);
    public ObservableField<String> majorDisplay = new ObservableField<>(selectHint);
    public ObservableField<String> researchDisplay = new ObservableField<>(selectHint);

    /**
     * True when the matching picker holds a real value and not a hint, so the layout can style the
     * row differently.
     */
    public ObservableBoolean hasExamYear = new ObservableBoolean(false);
    public ObservableBoolean hasTargetSchool = new ObservableBoolean(false);
    public ObservableBoolean hasMajorName = new ObservableBoolean(false);
    public ObservableBoolean hasResearchName = new ObservableBoolean(false);

    /**
     * Each pair mirrors one two-valued code field and is kept mutually exclusive by the select
     * commands or rebuilt by syncRadioChecked.
     */
    public ObservableBoolean isStudyFullTime = new ObservableBoolean(true);
    public ObservableBoolean isStudyPartTime = new ObservableBoolean(false);
    public ObservableBoolean isDegreeBachelor = new ObservableBoolean(true);
    public ObservableBoolean isDegreeMaster = new ObservableBoolean(false);
    public ObservableBoolean isCrossMajorYes = new ObservableBoolean(false);
    public ObservableBoolean isCrossMajorNo = new ObservableBoolean(true);
    public ObservableBoolean isExamPhaseFirst = new ObservableBoolean(true);
    public ObservableBoolean isExamPhaseSecond = new ObservableBoolean(false);
    public ObservableBoolean isAcceptOtherYes = new ObservableBoolean(false);
    public ObservableBoolean isAcceptOtherNo = new ObservableBoolean(true);

    /**
     * Name of the school last chosen or loaded. The name watcher compares edits against it to tell
     * a manual edit from the stored selection.
     */
    private String lastSchoolName = "";
    /**
     * Raised while the code writes targetSchool and targetSchoolName together, so the name watcher
     * does not treat that write as a user edit and wipe the new code.
     */
    private boolean ignoreSchoolNameChange = false;

    /**
     * Watchers are attached before the first refresh so later changes from binding or loading
     * re-evaluate submit. The initial refresh leaves all pickers on selectHint and submit
     * disabled, because the required text fields start empty.
     */
    public StudentInfoViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        registerTextWatcher(realName);
        registerTextWatcher(phone);
        registerTextWatcher(examYear);
        registerTextWatcher(undergradSchool);
        registerTextWatcher(undergradMajor);
        registerTextWatcher(targetSchool);
        registerTextWatcher(targetMajor);
        registerTextWatcher(researchDirection);
        registerTargetSchoolNameWatcher();
        refreshDisplayFields();
        refreshSubmitEnable();
    }

    /**
     * Major display has three states. With a major name it shows the name. With no school code it
     * shows selectHint. With a school but no major it shows searchHint, inviting a search within
     * that school. Research direction follows the same pattern keyed on targetMajor.
     */
    public void refreshDisplayFields() {
        String year = examYear.get();
        examYearDisplay.set(TextUtils.isEmpty(year) ? selectHint : year);
        hasExamYear.set(!TextUtils.isEmpty(year));

        hasTargetSchool.set(!TextUtils.isEmpty(targetSchool.get()));

        String majorName = targetMajorName.get();
        if (!TextUtils.isEmpty(majorName)) {
            majorDisplay.set(majorName);
            hasMajorName.set(true);
        } else if (TextUtils.isEmpty(targetSchool.get())) {
            majorDisplay.set(selectHint);
            hasMajorName.set(false);
        } else {
            majorDisplay.set(searchHint);
            hasMajorName.set(false);
        }

        String researchName = researchDirectionName.get();
        if (!TextUtils.isEmpty(researchName)) {
            researchDisplay.set(researchName);
            hasResearchName.set(true);
        } else if (TextUtils.isEmpty(targetMajor.get())) {
            researchDisplay.set(selectHint);
            hasResearchName.set(false);
        } else {
            researchDisplay.set(searchHint);
            hasResearchName.set(false);
        }
    }

    /**
     * Submit requires all thirteen coded and text fields to be non-empty. The display names and
     * remark are not required, so a blank remark never blocks submission.
     */
    public void refreshSubmitEnable() {
        boolean enabled = !TextUtils.isEmpty(realName.get())
                && !TextUtils.isEmpty(phone.get())
                && !TextUtils.isEmpty(examYear.get())
                && !TextUtils.isEmpty(studyStatus.get())
                && !TextUtils.isEmpty(degreeType.get())
                && !TextUtils.isEmpty(crossMajor.get())
                && !TextUtils.isEmpty(examPhase.get())
                && !TextUtils.isEmpty(undergradSchool.get())
                && !TextUtils.isEmpty(undergradMajor.get())
                && !TextUtils.isEmpty(targetSchool.get())
                && !TextUtils.isEmpty(targetMajor.get())
                && !TextUtils.isEmpty(researchDirection.get())
                && !TextUtils.isEmpty(acceptOtherSeniors.get());
        submitEnabled.set(enabled);
    }

    /**
     * Returns quietly when no user or user id is known, leaving the form at its defaults.
     */
    public void loadDetail() {
        User user = model.getUser();
        if (user == null || TextUtils.isEmpty(user.getUserId())) {
            return;
        }
        addSubscribe(model.studentDetail(user.getUserId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The loading dialog appears only once the request is actually subscribed.
                        showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<StudentDetailEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<StudentDetailEntity, Void> entity) {
                        dismissDialog();
                        // A successful response carrying data fills every field. Otherwise,
                        // including an ok response with null data, only the phone is prefilled
                        // from the logged-in user and the rest keep their current values.
                        if (entity.isOk() && entity.getData() != null) {
                            fillFromEntity(entity.getData(), user);
                        } else {
                            if (user != null && !TextUtils.isEmpty(user.getPhone())) {
                                phone.set(user.getPhone());
                            }
                            refreshDisplayFields();
                            refreshSubmitEnable();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed request falls back the same way as an empty response, so the
                        // user can still fill the form from scratch.
                        throwable.printStackTrace();
                        dismissDialog();
                        if (user != null && !TextUtils.isEmpty(user.getPhone())) {
                            phone.set(user.getPhone());
                        }
                        refreshDisplayFields();
                        refreshSubmitEnable();
                    }
                }));
    }

    /**
     * Year mode needs no school, major or search keyword. Only the code is stored, and the name
     * passed to the listener is ignored.
     */
    public BindingCommand selectYearCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showSelectDialog(StudentSelectViewModel.Mode.YEAR, "考研年份",
                    null, null, null, new OnSchoolSelectedListener() {
                @Override
                public void onSelected(String code, String name) {
                    examYear.set(code);
                    refreshDisplayFields();
                    refreshSubmitEnable();
                }
            });
        }
    });

    /**
     * The current school name is handed to the dialog as its initial search keyword, so reopening
     * the picker starts from what is already shown.
     */
    public BindingCommand pickSchoolCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showSelectDialog(StudentSelectViewModel.Mode.SCHOOL, "目标院校",
                    null, null, targetSchoolName.get(), new OnSchoolSelectedListener() {
                @Override
                public void onSelected(String code, String name) {
                    // The flag must be set before targetSchoolName changes. Otherwise the watcher
                    // would see a name differing from the old lastSchoolName and clear the code
                    // just set. A null name is stored as an empty lastSchoolName so later
                    // comparisons use TextUtils.equals on non-null text.
                    ignoreSchoolNameChange = true;
                    targetSchool.set(code);
                    targetSchoolName.set(name);
                    lastSchoolName = name == null ? "" : name;
                    ignoreSchoolNameChange = false;
                    // A new school invalidates any major and research direction chosen under the
                    // previous one.
                    clearMajorAndResearch();
                    refreshDisplayFields();
                    refreshSubmitEnable();
                }
            });
        }
    });

    public BindingCommand pickMajorCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Majors are searched within a school, so without a school code the dialog is never
            // opened and a toast asks for the school first.
            if (TextUtils.isEmpty(targetSchool.get())) {
                ToastUtils.showShort("请先选择目标院校");
                return;
            }
            showSelectDialog(StudentSelectViewModel.Mode.MAJOR, "目标专业",
                    targetSchool.get(), null, null, new OnSchoolSelectedListener() {
                @Override
                public void onSelected(String code, String name) {
                    targetMajor.set(code);
                    targetMajorName.set(name);
                    // Research directions belong to a major, so picking a new major drops the old
                    // direction code and name.
                    researchDirection.set("");
                    researchDirectionName.set("");
                    refreshDisplayFields();
                    refreshSubmitEnable();
                }
            });
        }
    });

    public BindingCommand pickResearchCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Both parent codes are checked in order, so a missing school is reported before a
            // missing major. Both codes are passed to scope the search.
            if (TextUtils.isEmpty(targetSchool.get())) {
                ToastUtils.showShort("请先选择目标院校");
                return;
            }
            if (TextUtils.isEmpty(targetMajor.get())) {
                ToastUtils.showShort("请先选择目标专业");
                return;
            }
            showSelectDialog(StudentSelectViewModel.Mode.RESEARCH, "研究方向",
                    targetSchool.get(), targetMajor.get(), null, new OnSchoolSelectedListener() {
                @Override
                public void onSelected(String code, String name) {
                    researchDirection.set(code);
                    researchDirectionName.set(name);
                    refreshDisplayFields();
                    refreshSubmitEnable();
                }
            });
        }
    });

    /**
     * Radio commands only touch their code and paired flags. They skip refreshDisplayFields
     * because no picker text depends on these values. Study status uses "1" for full-time and "2"
     * for part-time.
     */
    public BindingCommand selectStudyFullTimeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            studyStatus.set("1");
            isStudyFullTime.set(true);
            isStudyPartTime.set(false);
            refreshSubmitEnable();
        }
    });

    public BindingCommand selectStudyPartTimeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            studyStatus.set("2");
            isStudyFullTime.set(false);
            isStudyPartTime.set(true);
            refreshSubmitEnable();
        }
    });

    /**
     * Degree type uses "1" for the first option and "2" for the second, matching the defaults set
     * in fillFromEntity.
     */
    public BindingCommand selectDegreeBachelorCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            degreeType.set("1");
            isDegreeBachelor.set(true);
            isDegreeMaster.set(false);
            refreshSubmitEnable();
        }
    });

    public BindingCommand selectDegreeMasterCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            degreeType.set("2");
            isDegreeBachelor.set(false);
            isDegreeMaster.set(true);
            refreshSubmitEnable();
        }
    });

    /**
     * Cross-major is coded "1" for yes and "0" for no, with "0" as the default.
     */
    public BindingCommand selectCrossMajorYesCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            crossMajor.set("1");
            isCrossMajorYes.set(true);
            isCrossMajorNo.set(false);
            refreshSubmitEnable();
        }
    });

    public BindingCommand selectCrossMajorNoCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            crossMajor.set("0");
            isCrossMajorYes.set(false);
            isCrossMajorNo.set(true);
            refreshSubmitEnable();
        }
    });

    /**
     * Exam phase is coded "1" and "2", defaulting to "1".
     */
    public BindingCommand selectExamPhaseFirstCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            examPhase.set("1");
            isExamPhaseFirst.set(true);
            isExamPhaseSecond.set(false);
            refreshSubmitEnable();
        }
    });

    public BindingCommand selectExamPhaseSecondCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            examPhase.set("2");
            isExamPhaseFirst.set(false);
            isExamPhaseSecond.set(true);
            refreshSubmitEnable();
        }
    });

    /**
     * Acceptance of other seniors is coded "1" for yes and "0" for no, defaulting to "0".
     */
    public BindingCommand selectAcceptOtherYesCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            acceptOtherSeniors.set("1");
            isAcceptOtherYes.set(true);
            isAcceptOtherNo.set(false);
            refreshSubmitEnable();
        }
    });

    public BindingCommand selectAcceptOtherNoCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            acceptOtherSeniors.set("0");
            isAcceptOtherYes.set(false);
            isAcceptOtherNo.set(true);
            refreshSubmitEnable();
        }
    });

    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Rechecks the flag so a bound click cannot send an incomplete form even if the button
            // was not visually disabled.
            if (!submitEnabled.get()) {
                return;
            }
            // The payload carries only codes and free text. The display names for school, major
            // and research are never sent.
            StudentDetailEntity payload = new StudentDetailEntity();
            payload.setRealName(realName.get());
            payload.setPhone(phone.get());
            payload.setExamYear(examYear.get());
            payload.setStudyStatus(studyStatus.get());
            payload.setDegreeType(degreeType.get());
            payload.setCrossMajor(crossMajor.get());
            payload.setExamPhase(examPhase.get());
            payload.setUndergradSchool(undergradSchool.get());
            payload.setUndergradMajor(undergradMajor.get());
            payload.setTargetSchool(targetSchool.get());
            payload.setTargetMajor(targetMajor.get());
            payload.setResearchDirection(researchDirection.get());
            payload.setAcceptOtherSeniors(acceptOtherSeniors.get());
            payload.setRemark(remark.get());
            addSubscribe(model.studentSave(payload)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) {
                            showDialog(BaseViewModel.DialogType.LOADING, "");
                        }
                    })
                    .subscribe(new Consumer<ResultEntity<Void, Void>>() {
                        @Override
                        public void accept(ResultEntity<Void, Void> result) {
                            dismissDialog();
                            // On success an event is posted on RxBus so other subscribers can
                            // reload student data, and the screen is closed. A non-ok result only
                            // dismisses the dialog and leaves the form open.
                            if (result.isOk()) {
                                RxBus.getDefault().post(new StudentUpdatedEvent());
                                ToastUtils.showShort("提交成功");
                                finish();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            throwable.printStackTrace();
                            dismissDialog();
                        }
                    }));
        }
    });

    /**
     * Shared by a new school pick and a manual school name edit. It refreshes on its own so
     * callers leave the derived fields consistent even without refreshing again.
     */
    private void clearMajorAndResearch() {
        targetMajor.set("");
        targetMajorName.set("");
        researchDirection.set("");
        researchDirectionName.set("");
        refreshDisplayFields();
        refreshSubmitEnable();
    }

    /**
     * Missing strings become empty through safe, and missing coded fields fall back to the
     * constructor defaults. For example, a null studyStatus becomes "1", so the full-time radio
     * shows checked.
     */
    private void fillFromEntity(StudentDetailEntity d, User user) {
        realName.set(safe(d.getRealName()));
        String p = safe(d.getPhone());
        // The stored record's phone wins, and the account phone fills in only when the record has
        // none.
        if (TextUtils.isEmpty(p) && user != null) {
            p = safe(user.getPhone());
        }
        phone.set(p);
        examYear.set(safe(d.getExamYear()));
        studyStatus.set(TextUtils.isEmpty(d.getStudyStatus()) ? "1" : d.getStudyStatus());
        degreeType.set(TextUtils.isEmpty(d.getDegreeType()) ? "1" : d.getDegreeType());
        crossMajor.set(TextUtils.isEmpty(d.getCrossMajor()) ? "0" : d.getCrossMajor());
        examPhase.set(TextUtils.isEmpty(d.getExamPhase()) ? "1" : d.getExamPhase());
        undergradSchool.set(safe(d.getUndergradSchool()));
        undergradMajor.set(safe(d.getUndergradMajor()));
        // School code and name are written under the suppression flag so the watcher keeps the
        // loaded code. Major and research are set afterwards so the school write cannot clear
        // them.
        ignoreSchoolNameChange = true;
        targetSchool.set(safe(d.getTargetSchool()));
        targetSchoolName.set(safe(d.getTargetSchoolName()));
        lastSchoolName = safe(d.getTargetSchoolName());
        ignoreSchoolNameChange = false;
        targetMajor.set(safe(d.getTargetMajor()));
        targetMajorName.set(safe(d.getTargetMajorName()));
        researchDirection.set(safe(d.getResearchDirection()));
        researchDirectionName.set(safe(d.getResearchDirectionName()));
        acceptOtherSeniors.set(TextUtils.isEmpty(d.getAcceptOtherSeniors()) ? "0" : d.getAcceptOtherSeniors());
        remark.set(safe(d.getRemark()));
        // The radio flags are rebuilt from the loaded codes, since the select commands that
        // normally set them were not run.
        syncRadioChecked();
        refreshDisplayFields();
        refreshSubmitEnable();
    }

    /**
     * Keeps the school code consistent with a name the user may type into directly through two-way
     * binding.
     */
    private void registerTargetSchoolNameWatcher() {
        targetSchoolName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (ignoreSchoolNameChange) {
                    return;
                }
                // Editing the school name by hand drops the previously selected school and its dependents
                if (!TextUtils.equals(targetSchoolName.get(), lastSchoolName)) {
                    // Clears only when a code is still set. For example, after picking a school,
                    // typing one more character makes the name differ, so the code,
                    // lastSchoolName, major and research are emptied and submit disables. Later
                    // keystrokes find the code already empty and clear nothing.
                    if (!TextUtils.isEmpty(targetSchool.get())) {
                        targetSchool.set("");
                        lastSchoolName = "";
                        clearMajorAndResearch();
                    }
                }
                // Runs even when the name matches or no code was set, so the submit state is
                // always re-evaluated after a name change.
                refreshSubmitEnable();
            }
        });
    }

    /**
     * Attached to fields that feed submit validation so typed input through data binding updates
     * the button state immediately.
     */
    private void registerTextWatcher(ObservableField<String> field) {
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refreshSubmitEnable();
            }
        });
    }

    /**
     * Each flag is an exact match on its code, so an unexpected value such as "3" from the server
     * leaves both radios of that pair unchecked.
     */
    private void syncRadioChecked() {
        isStudyFullTime.set("1".equals(studyStatus.get()));
        isStudyPartTime.set("2".equals(studyStatus.get()));
        isDegreeBachelor.set("1".equals(degreeType.get()));
        isDegreeMaster.set("2".equals(degreeType.get()));
        isCrossMajorYes.set("1".equals(crossMajor.get()));
        isCrossMajorNo.set("0".equals(crossMajor.get()));
        isExamPhaseFirst.set("1".equals(examPhase.get()));
        isExamPhaseSecond.set("2".equals(examPhase.get()));
        isAcceptOtherYes.set("1".equals(acceptOtherSeniors.get()));
        isAcceptOtherNo.set("0".equals(acceptOtherSeniors.get()));
    }

    /**
     * Dialogs attach to the current foreground activity taken from AppManager. If there is none,
     * or it is finishing, the request is silently dropped and the listener never fires.
     */
    private void showSelectDialog(StudentSelectViewModel.Mode mode, String title, String schoolCode,
                                  String majorCode, String initialKeyword, OnSchoolSelectedListener listener) {
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Moving up with the keyboard keeps the dialog's search input visible. Destroy-on-dismiss
        // builds a fresh dialog on every open rather than reusing the old one. This view model is
        // passed to the dialog along with the scoping codes.
        new XPopup.Builder(activity)
                .moveUpToKeyboard(Boolean.TRUE)
                .isDestroyOnDismiss(true)
                .asCustom(new StudentSelectDialog(activity, this, mode, title, schoolCode, majorCode, initialKeyword, listener))
                .show();
    }

    /**
     * Normalizes null to empty so TextUtils checks and the ObservableFields never hold null from
     * server data.
     */
    private String safe(String value) {
        return value == null ? "" : value;
    }

    /**
     * Public route to addSubscribe, letting code outside this class add a Disposable through the
     * same call this class uses for its own requests.
     */
    public void addSuperSubscribe(Disposable disposable) {
        addSubscribe(disposable);
    }

    /**
     * Exposes the repository to code outside this class, such as the select dialog that receives
     * this view model.
     */
    public AppRepository getModel() {
        return model;
    }
}
