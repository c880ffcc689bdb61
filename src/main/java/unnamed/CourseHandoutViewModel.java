/*
 * Loads the handout of the course currently selected in the parent CourseDetailViewModel and
 * publishes its address and file type through observable fields. The request's subscription is
 * handed to the parent's addSuperSubscribe. A failed request only prints its stack trace, and both
 * fields keep their previous values.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseHandoutEntity;
import com.fenroto.core.ui.coursedetail.CourseDetailViewModel;
import com.module.framework.http.ResultEntity;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public class CourseHandoutViewModel extends ItemViewModel2<CourseDetailViewModel> {
    //课件地址
    public ObservableField<String> handoutSrc = new ObservableField<>();
    //课件类型 docx pptx pdf xlsx xls txt
    public ObservableField<String> handoutType = new ObservableField<>();
    public CourseHandoutViewModel(@NonNull CourseDetailViewModel viewModel,String title) {
        super(viewModel,title);
    }
    public void coursehandout(){
        // The course ID is read from courseDetailParam at call time, so that value must be set
        // before coursehandout runs.
        viewModel.addSuperSubscribe(viewModel.getModel().coursehandout(viewModel.courseDetailParam.get().getCourseId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<ResultEntity<CourseHandoutEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<CourseHandoutEntity, Void> entity) throws Exception {
                        Logger5.v(entity.toString());
                        // A response that is not ok, has no data or has no handout address leaves
                        // both fields unchanged.
                        if(entity.isOk() && entity.getData() != null && entity.getData().getHandoutSrc() != null){
                            CourseHandoutEntity handoutEntity = entity.getData();
                            handoutSrc.set(handoutEntity.getHandoutSrc());
                            // The type is the first substring found in the lower-cased address,
                            // tested in this order; for example "Notes.XLSX" becomes "notes.xlsx",
                            // misses docx, pptx and pdf, and matches "xlsx". If nothing matches,
                            // handoutType keeps its old value.
                            if(handoutEntity.getHandoutSrc().toLowerCase().contains("docx")){
                                handoutType.set("docx");
                            } else if(handoutEntity.getHandoutSrc().toLowerCase().contains("pptx")){
                                handoutType.set("pptx");
                            } else if(handoutEntity.getHandoutSrc().toLowerCase().contains("pdf")){
                                handoutType.set("pdf");
                            } else if(handoutEntity.getHandoutSrc().toLowerCase().contains("xlsx")){
                                handoutType.set("xlsx");
                            } else if(handoutEntity.getHandoutSrc().toLowerCase().contains("xls")){
                                handoutType.set("xls");
                            } else if(handoutEntity.getHandoutSrc().toLowerCase().contains("txt")){
                                handoutType.set("txt");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

}
