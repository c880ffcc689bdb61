/*
 * Handles the room-sign response from ComboDetailCourseItem.roomsign by first closing the loading
 * dialog. On an ok result it reads the sign field from the JSON data and enters the live room with
 * the entity's room and group ids and the user's id, nickname and avatar. Each response creates
 * its own one-element start-time array, which it shares with the LiveRoomCallback it passes in, so
 * separate entries are timed independently.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.entity.User;
import com.module.framework.http.ResultEntity;
import io.reactivex.functions.Consumer;

class SignCallback implements Consumer<ResultEntity<JSONObject, Void>> {
    final ComboDetailCourseItem item;
    final CourseContentTreeEntity entity;
    final User user;

    SignCallback(ComboDetailCourseItem item, CourseContentTreeEntity entity, User user) {
        this.item = item;
        this.entity = entity;
        this.user = user;
    }

    @Override
    public void accept(ResultEntity<JSONObject, Void> resultEntity) throws Exception {
        Logger5.v(resultEntity.toString());
        item.getVM().dismissDialog();
        if (resultEntity.isOk()) {
            JSONObject data = resultEntity.getData();
            String sign = data.getString("sign");

            final long startTime[] = new long[]{0};

            LiveRoomLauncher.enterLiveroom(entity.getRoomId(), user.getUserId(), user.getNickName(), user.getAvatar(), entity.getRoomGroupId(), sign, new LiveRoomCallback(this, startTime));
        }
    }
}
