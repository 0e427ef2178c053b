/*
 * Plain data holder for the account and settings record shown in the sample above, with a getter
 * and setter pair per field and a nested Message type for the message object. No method validates
 * or converts anything: each setter stores its argument as given, including null, and each getter
 * returns the stored value. Field names match the sample keys, so a name-based mapper can fill
 * them. Fields missing from the input keep Java defaults, which are null, 0 or false.
 */
package com.velmedex.lhqh.bean;

public class LoginBean {
    /**
     * token : string
     * userId : 8
     * loginName : string
     * passwd : string
     * tkpid : 1
     * qunName : 无
     * invitationCode : 123456
     * wechat : string
     * lastLoginTime : 2017-05-27 14:08:44.1
     * qq : string
     * phone : string
     * zhifubao_account : string
     * head_img : *
     * real_name : string
     * isFirstLogin : 1
     * status : -1
     * customerServiceWeChatImg : string
     * customerServiceWeChat : string
     * customerServiceWeChatName : string
     * customerServiceTel : string
     * nickName : string
     * bindingNum : string
     * bingdingChar : string
     * bingingStatus : 0
     * showRegister : string
     * fo_id : 1
     * WSESIOSAppUrl : string
     * WSESAZAppUrl : string
     * userShoppingMallUrl : string
     * shoppingMallTitle : string
     * shoppingMallContent : string
     * message : {"content":"string","title":"string","userMessageId":0}
     * machineCharge : 0
     * helpCenter : string
     * haveMachine : false
     * illustration : string
     * sex : 1
     * birthday : string
     * pid : string
     * noLookMessNum : string
     * groupName : string
     * perfectStatus : 1
     * trialDayNum : 4
     * usr_old_pay : 1
     * uep_is_vip : 1
     * orderStatus : 1
     * isOnline : 1
     * commissionLevel : 3
     * uep_end : 2017-09-06 15:59:06
     * isTrial : 0
     * softwareCharge : 2000
     */

    private String token;
    /**
     * Held as a String although the sample value 8 is numeric, so comparisons against it must use
     * text, e.g. "8".equals(getUserId()).
     */
    private String userId;
    private String loginName;
    private String passwd;
    /**
     * A String, although the sample value 1 is numeric.
     */
    private String tkpid;
    private String qunName;
    private String invitationCode;
    private String wechat;
    /**
     * Kept as plain text; nothing in this class parses it into a date or time type.
     */
    private String lastLoginTime;
    private String qq;
    private String phone;
    private String zhifubao_account;
    private String head_img;
    private String real_name;
    /**
     * weixin_account has no key in the sample, so data shaped like the sample leaves it null.
     */
    private String weixin_account;
    /**
     * An int, so an absent key reads as 0, while the sample shows 1; a 0 here cannot tell a
     * missing value from a real 0.
     */
    private int isFirstLogin;
    /**
     * The sample value -1 shows this field may be negative; missing input leaves 0.
     */
    private int status;
    private String customerServiceWeChatImg;
    private String customerServiceWeChatName;
    private String customerServiceWeChat;
    private String customerServiceTel;
    private String nickName;
    /**
     * Sample value 4. Nothing here keeps it consistent with isTrial or uep_end; each is stored
     * independently.
     */
    private int trialDayNum;
    private String bindingNum;
    /**
     * bingdingChar, bindingNum and bingingStatus are spelled differently, and a name-based mapper
     * only fills each from a key with exactly the same spelling, as the sample uses.
     */
    private String bingdingChar;
    private int bingingStatus;
    private String showRegister;
    /**
     * An int with sample value 1; reads 0 when absent.
     */
    private int fo_id;
    private String WSESIOSAppUrl;
    private String WSESAZAppUrl;
    private String userShoppingMallUrl;
    private String shoppingMallTitle;
    private String shoppingMallContent;
    /**
     * Nested object that stays null when absent, so getMessage().getTitle() throws a
     * NullPointerException unless message was set.
     */
    private Message message;
    private int machineCharge;
    private String helpCenter;
    /**
     * A primitive boolean, so it is false both when the input says false and when the key is
     * missing.
     */
    private boolean haveMachine;
    private String illustration;
    private int sex;
    private String birthday;
    private String pid;
    /**
     * Stored as text, so any arithmetic on it needs parsing first, and a non-numeric value would
     * fail there rather than here.
     */
    private String noLookMessNum;
    private String groupName;
    /**
     * int fields from here to softwareCharge all read 0 when absent, e.g. isTrial is 0 both in the
     * sample and by default.
     */
    private int perfectStatus;
    private int usr_old_pay;
    private int uep_is_vip;
    private int orderStatus;
    private int isOnline;
    private int commissionLevel;
    /**
     * Kept as text, like lastLoginTime, with no parsing in this class.
     */
    private String uep_end;
    private int isTrial;
    /**
     * Sample value 2000. This class applies no unit or scale to it or to machineCharge; both are
     * returned exactly as stored.
     */
    private int softwareCharge;


    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getIllustration() {
        return illustration;
    }

    public void setIllustration(String illustration) {
        this.illustration = illustration;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Named with a get prefix rather than is; it returns false when haveMachine was never set.
     */
    public boolean getHaveMachine() {
        return haveMachine;
    }

    public void setHaveMachine(boolean haveMachine) {
        this.haveMachine = haveMachine;
    }

    public String getHelpCenter() {
        return helpCenter;
    }

    public void setHelpCenter(String helpCenter) {
        this.helpCenter = helpCenter;
    }

    public String getCustomerServiceWeChatName() {
        return customerServiceWeChatName;
    }

    public void setCustomerServiceWeChatName(String customerServiceWeChatName) {
        this.customerServiceWeChatName = customerServiceWeChatName;
    }

    public String getCustomerServiceWeChatImg() {
        return customerServiceWeChatImg;
    }

    public void setCustomerServiceWeChatImg(String customerServiceWeChatImg) {
        this.customerServiceWeChatImg = customerServiceWeChatImg;
    }

    public int getUsr_old_pay() {
        return usr_old_pay;
    }

    public void setUsr_old_pay(int usr_old_pay) {
        this.usr_old_pay = usr_old_pay;
    }

    public int getUep_is_vip() {
        return uep_is_vip;
    }

    public void setUep_is_vip(int uep_is_vip) {
        this.uep_is_vip = uep_is_vip;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public int getMachineCharge() {
        return machineCharge;
    }

    public void setMachineCharge(int machineCharge) {
        this.machineCharge = machineCharge;
    }

    public String getBindingNum() {
        return bindingNum;
    }

    public void setBindingNum(String bindingNum) {
        this.bindingNum = bindingNum;
    }

    /**
     * May return null; check before reading content, title or userMessageId.
     */
    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    /**
     * Returns whatever text was stored, without checking that it is a well-formed address.
     */
    public String getWSESIOSAppUrl() {
        return WSESIOSAppUrl;
    }

    public void setWSESIOSAppUrl(String WSESIOSAppUrl) {
        this.WSESIOSAppUrl = WSESIOSAppUrl;
    }

    public String getWSESAZAppUrl() {
        return WSESAZAppUrl;
    }

    public void setWSESAZAppUrl(String WSESAZAppUrl) {
        this.WSESAZAppUrl = WSESAZAppUrl;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getTrialDayNum() {
        return trialDayNum;
    }

    public void setTrialDayNum(int trialDayNum) {
        this.trialDayNum = trialDayNum;
    }

    public String getWeixin_account() {
        return weixin_account;
    }

    public void setWeixin_account(String weixin_account) {
        this.weixin_account = weixin_account;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getPerfectStatus() {
        return perfectStatus;
    }

    public void setPerfectStatus(int perfectStatus) {
        this.perfectStatus = perfectStatus;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns the String form; with the sample value this is "8", not the int 8.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginName() {
        return loginName;
    }

    /**
     * Returns the stored value unchanged; this class applies no transformation to it.
     */
    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    /**
     * Setter for loginName; it sits apart from its getter, which has no effect on behavior.
     */
    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getTkpid() {
        return tkpid;
    }

    public void setTkpid(String tkpid) {
        this.tkpid = tkpid;
    }

    public String getQunName() {
        return qunName;
    }

    public void setQunName(String qunName) {
        this.qunName = qunName;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getZhifubao_account() {
        return zhifubao_account;
    }

    public void setZhifubao_account(String zhifubao_account) {
        this.zhifubao_account = zhifubao_account;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public int getIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(int isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public String getCustomerServiceWeChat() {
        return customerServiceWeChat;
    }

    public void setCustomerServiceWeChat(String customerServiceWeChat) {
        this.customerServiceWeChat = customerServiceWeChat;
    }

    public String getCustomerServiceTel() {
        return customerServiceTel;
    }

    public void setCustomerServiceTel(String customerServiceTel) {
        this.customerServiceTel = customerServiceTel;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBingdingChar() {
        return bingdingChar;
    }

    public void setBingdingChar(String bingdingChar) {
        this.bingdingChar = bingdingChar;
    }

    public int getBingingStatus() {
        return bingingStatus;
    }

    public void setBingingStatus(int bingingStatus) {
        this.bingingStatus = bingingStatus;
    }

    public String getShowRegister() {
        return showRegister;
    }

    public void setShowRegister(String showRegister) {
        this.showRegister = showRegister;
    }

    public int getFo_id() {
        return fo_id;
    }

    public void setFo_id(int fo_id) {
        this.fo_id = fo_id;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getNoLookMessNum() {
        return noLookMessNum;
    }

    public void setNoLookMessNum(String noLookMessNum) {
        this.noLookMessNum = noLookMessNum;
    }

    public String getUserShoppingMallUrl() {
        return userShoppingMallUrl;
    }

    public void setUserShoppingMallUrl(String userShoppingMallUrl) {
        this.userShoppingMallUrl = userShoppingMallUrl;
    }

    public String getShoppingMallTitle() {
        return shoppingMallTitle;
    }

    public void setShoppingMallTitle(String shoppingMallTitle) {
        this.shoppingMallTitle = shoppingMallTitle;
    }

    public String getShoppingMallContent() {
        return shoppingMallContent;
    }

    public void setShoppingMallContent(String shoppingMallContent) {
        this.shoppingMallContent = shoppingMallContent;
    }

    public int getCommissionLevel() {
        return commissionLevel;
    }

    public void setCommissionLevel(int commissionLevel) {
        this.commissionLevel = commissionLevel;
    }

    public String getUep_end() {
        return uep_end;
    }

    public void setUep_end(String uep_end) {
        this.uep_end = uep_end;
    }

    public int getIsTrial() {
        return isTrial;
    }

    public void setIsTrial(int isTrial) {
        this.isTrial = isTrial;
    }

    public int getSoftwareCharge() {
        return softwareCharge;
    }

    public void setSoftwareCharge(int softwareCharge) {
        this.softwareCharge = softwareCharge;
    }

    /**
     * Static nested, so a Message can be created without an enclosing LoginBean. It holds the
     * message object's content, title and numeric id.
     */
    public static class Message {
        /**
         * content : string
         * title : string
         * userMessageId : 0
         */

        private String content;
        /**
         * String fields here stay null when their keys are absent.
         */
        private String title;
        private int userMessageId;

        /**
         * 0 is both the sample value and the int default, so a 0 result alone does not show that
         * the id was present in the input.
         */
        public int getUserMessageId() {
            return userMessageId;
        }

        public void setUserMessageId(int userMessageId) {
            this.userMessageId = userMessageId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

}
