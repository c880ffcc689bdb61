/*
 * Robolectric tests of the chat pad and the @ chooser, each on a hand-made LiveRoom with its own
 * current user. The first test puts the room on a plain activity's RouterViewModel, adds
 * ChatPadFragment, feeds messages through the room's ChatVM and checks the adapter count, the
 * someone-at-you bar and the quote bar. The second uses a LiveRoomBaseActivity subclass so the
 * dialog reaches its router, then checks the user list, the search and the chosen user. message()
 * builds each message as a dynamic proxy of IMessageModel.
 */
package com.baijiayun.liveuibase.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPMessageAtUserModel;
import com.baijiayun.livecore.models.LPMessageReferenceModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.launch.LPPartnerConfig;
import com.baijiayun.livecore.models.launch.LPRoomInfo;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.base.LiveRoomBaseActivity;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Chat in the live room: the message list with mentions and quotes, and choosing whom to @. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatTest {

    @Test
    public void messagesMentionAndQuote() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveRoom room = new LiveRoom(new LPRoomInfo(), new LPPartnerConfig(), user("1", "me", "1001"));
        // Set on the activity-scoped RouterViewModel before the fragment is added, so the fragment
        // finds the room when it is created.
        new ViewModelProvider(host).get(RouterViewModel.class).setLiveRoom(room);
        ChatPadFragment fragment = new ChatPadFragment();
        // commitNow attaches the fragment at once, so its binding and adapter exist on the next
        // lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        LPUserModel tom = user("2", "Tom", "1002");
        IMessageModel hello = message("m1", "hello", tom, Collections.emptyList());
        room.getChatVM().receiveMessage(hello);
        // Lets the posted update from receiveMessage reach the adapter.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fragment.getMessageAdapter().getItemCount());
        // hello mentions no one, so the at-you bar stays hidden.
        assertEquals(View.GONE, fragment.binding.bjyBaseSomeoneAtYouContainer.getVisibility());

        LPMessageAtUserModel atMe = new LPMessageAtUserModel();
        // The mention's number "1001" equals the current user's number, which is what shows the
        // at-you bar.
        atMe.number = "1001";
        room.getChatVM().receiveMessage(message("m2", "@me hi", tom, Collections.singletonList(atMe)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, fragment.getMessageAdapter().getItemCount());
        assertEquals(View.VISIBLE, fragment.binding.bjyBaseSomeoneAtYouContainer.getVisibility());

        // Quoting hello fills the quote bar with its sender and content, and the private-chat
        // start is disabled while the quote is shown.
        new ChatPadReferenceContentAction(fragment.getChatViewModel(), fragment).invoke(LPMessageReferenceModel.newReferenceModel(hello));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.binding.messageReference.getRoot().getVisibility());
        assertEquals("Tom", fragment.binding.messageReference.nameTv.getText().toString());
        assertEquals("hello", fragment.binding.messageReference.contentTv.getText().toString());
        assertFalse(fragment.binding.chatPrivateStart.isEnabled());
    }

    /** The @ list holds the other online users, narrowed by the search; a tap hands the user to the router. */
    @Test
    public void chooseAtUser() {
        // Host is a LiveRoomBaseActivity, which gives the router through getRouterListener().
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        LPUserModel me = user("1", "me", "1001");
        LiveRoom room = new LiveRoom(new LPRoomInfo(), new LPPartnerConfig(), me);
        host.getRouterListener().setLiveRoom(room);
        LPUserModel tom = user("2", "Tom", "1002");
        // Three users are added but the list holds two, because the current user me is left out.
        room.getOnlineUserVM().addUsers(Arrays.asList(me, tom, user("3", "Jerry", "1003")));
        ChooseAtUserDialog dialog = new ChooseAtUserDialog();
        dialog.show(host.getSupportFragmentManager(), "at");
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.getContentView().findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        EditText search = dialog.getContentView().findViewById(R.id.user_search_et);
        // The text is set and then the search action is fired; "To" narrows the list to Tom.
        search.setText("To");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());

        // Measures and lays out the list so that the holder for position 0 exists before it is
        // clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame: the router must hold the very Tom instance added to the room, not a copy.
        assertSame(tom, host.getRouterListener().getChooseAtUser().getValue());
    }

    /**
     * An empty subclass, used only as an activity whose router the dialog and the test share.
     */
    public static class Host extends LiveRoomBaseActivity {
    }

    /**
     * Builds a student with the given id, name and number; the number is what mentions are matched
     * on.
     */
    private static LPUserModel user(String userId, String name, String number) {
        LPUserModel user = new LPUserModel();
        user.userId = userId;
        user.name = name;
        user.number = number;
        user.type = LPConstants.LPUserType.Student;
        return user;
    }

    /**
     * Each getter named in the map returns its value; any other method returns null, so a getter
     * with a primitive return must be put in the map or the proxy throws a NullPointerException.
     */
    private static IMessageModel message(String id, String content, LPUserModel from, List<LPMessageAtUserModel> atUsers) {
        Map<String, Object> values = new HashMap<>();
        values.put("getId", id);
        values.put("getContent", content);
        values.put("getFrom", from);
        values.put("getAtUserList", atUsers);
        values.put("getTimestamp", new Date());
        values.put("getMessageType", LPConstants.MessageType.Text);
        return (IMessageModel) Proxy.newProxyInstance(IMessageModel.class.getClassLoader(), new Class<?>[]{IMessageModel.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        // equals and hashCode go by identity, so two messages with the same values
                        // stay distinct.
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        default:
                            return values.get(method.getName());
                    }
                });
    }
}
