/*
 * Shows the user's profile (avatar, nickname, sex, birthday and signature) and sends each row tap
 * to its editor: EditActivity for the nickname and signature, UserAvatarActivity for the avatar,
 * CheckSexDialog for sex and a DatePickerDialog for the birthday. initView requests the profile
 * through ShopApi.getMember with a UserInfoCallback and then registers on EventBus. From then on,
 * every TextEvent reloads the profile on the main thread until onDestroy unregisters. A picked
 * birthday is formatted as yyyy-MM-dd and sent through ShopApi.updateMember, and
 * EditInformationCallback receives the reply.
 */
package com.elvezo.goods.ui.activity.account;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.event.TextEvent;
import com.elvezo.goods.ui.base.BaseTopBarActivity;
import com.elvezo.goods.ui.bean.UserInfoBean;
import com.elvezo.goods.ui.dialog.CheckSexDialog;
import com.elvezo.goods.widget.BlackTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 维护个人信息
 * 头像，昵称，性别，生日，签名
 */
public class EditInformationActivity extends BaseTopBarActivity {

    UserInfoBean userInfo;
    private CheckSexDialog sexDialog;

    @BindView(R.id.av_userHead)
    QMUIRadiusImageView av_userHead;
    @BindView(R.id.tv_userNick)
    BlackTextView tv_userNick;
    @BindView(R.id.tv_info_sex)
    BlackTextView tv_info_sex;
    @BindView(R.id.tv_info_birthday)
    BlackTextView tv_info_birthday;
    @BindView(R.id.tv_userSign)
    BlackTextView tv_userSign;


    private String nickName;
    private String gender;
    private String birthday;
    private String industry;
    private String hobby;
    private String location;
    private String remark;
    String sign;


    /**
     * 编辑名字
     */
    @OnClick(R.id.rl_userNick)
    public void editName() {
        // The second argument picks the field being edited: 0 here for the name, and 1 in editSign
        // for the signature.
        EditActivity.start(this, 0, "编辑名字", "请设置2-8个汉字或字母，不包括字符~");
    }

    /**
     * 编辑生日
     */
    @OnClick(R.id.rl_userBirthday)
    public void editBirthday() {
        // The picker opens on today's date, read from the device clock in the default time zone.
        Calendar calendar = Calendar.getInstance();
        showBirthdayPicker(calendar);
    }

    /**
     * 编辑签名
     */
    @OnClick(R.id.rl_userSign)
    public void editSign() {
        EditActivity.start(this, 1, "个性签名", "好的个性签名会让更多人关注你哦~");
    }

    /**
     * 编辑头像
     */
    @OnClick(R.id.rl_userHead)
    public void editAvatar() {
        // Needs userInfo from a finished profile load, so that the current avatar URL can be
        // handed to the avatar screen.
        UserAvatarActivity.start(this, userInfo.getAvatar_url());
    }

    /**
     * 编辑性别
     */
    @OnClick(R.id.rl_userSex)
    public void editSex() {
        new CheckSexDialog();
        // The dialog starts from the gender held in the loaded userInfo, and the empty tag means
        // the fragment is not looked up by tag later.
        sexDialog = CheckSexDialog.newInstance(userInfo.getGender());
        sexDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void initView(View savedInstanceState) {
        topBar.setTitle("编辑资料");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        loadUserInfo();
        // Registering happens after the load request is sent. TextEvents posted elsewhere, such as
        // the one RechargeCallback posts, then trigger a fresh load.
        EventBus.getDefault().register(this);
    }

    /**
     * 加载个人信息
     */
    private void loadUserInfo() {
        // Each call sends a new request, and onUpdate reuses it so that an edit made on another
        // screen shows up here.
        ShopApi.getMember(new UserInfoCallback(this, this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, so events stop reaching an activity that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread whatever thread posted the event, so the reload may touch views. The
     * event's text is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(TextEvent event) {
        loadUserInfo();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_edit_information;
    }

    /**
     * The intent carries no extras, because everything this screen shows comes from the network
     * load.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EditInformationActivity.class);
        context.startActivity(intent);
    }

    private void showBirthdayPicker(Calendar calendar) {
        // DatePicker reports the month zero-based, so 1 is added before formatting. For example,
        // year 1990, month 2 and day 5 give "1990-03-05".
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String value;
                String birthday;
                // A month below 9 means the real month is 1 to 9 and needs a leading zero; month 9
                // becomes 10 and does not.
                if (month < 9) {
                    value = "0" + (month + 1);
                } else value = "" + (month + 1);
                // Days 1 to 9 get a leading zero, so day 7 becomes "07" while day 25 stays "25".
                if (dayOfMonth < 10) {
                    birthday = year + "-" + value + "-" + "0" + dayOfMonth;
                } else {
                    birthday = year + "-" + value + "-" + dayOfMonth;
                }

                EditInformationActivity.this.updateInfo(birthday);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // The earliest selectable day is 1 January 1950 at midnight in the default time zone.
            // A parse failure only logs, and the picker then has no minimum.
            datePickerDialog.getDatePicker().setMinDate(sdf.parse("1950-01-01").getTime());//设置日期控件的最小日期
        } catch (ParseException e) {
            e.printStackTrace();
        }
        datePickerDialog.show();
    }

    private void updateInfo(String value) {
        // The new birthday string goes in as value, next to the profile fields this activity
        // holds, and the reply goes to EditInformationCallback.
        ShopApi.updateMember(nickName, gender, birthday, value,
                industry, hobby, location, remark, new EditInformationCallback(this));
    }
}
