package server;

import com.alibaba.fastjson.JSONObject;

/**
 * Module "stardorm", bank card: a student confirms the card on record (bankName,
 * bankCardNum, bankAddress of the users record, shown by getCurrUserDetail) or corrects it.
 */
public final class BankCard {

    private BankCard() {
    }

    /** {userId} → confirms the caller's card on record (bankCheck "1", bankCheckTime). */
    public static JSONObject confirm(Request r) {
        if (!r.userIdOrMine("userId").equals(r.userId())) {
            return Reply.fail("只能核对本人银行卡");
        }
        r.store.update("users", r.userId(), Views.obj("bankCheck", "1", "bankCheckTime", Store.now()));
        return Reply.ok("核对成功");
    }

    /** {id, bankName, bankCardNum, bankAddress} → stores the caller's corrected card; data = the message the app shows. */
    public static JSONObject update(Request r) {
        if (!r.userIdOrMine("id").equals(r.userId())) {
            return Reply.fail("只能修改本人银行卡");
        }
        if (r.str("bankName").isEmpty() || r.str("bankAddress").isEmpty() || !r.str("bankCardNum").matches("\\d{12,19}")) {
            return Reply.fail("银行卡信息不完整或卡号有误");
        }
        r.store.update("users", r.userId(), Views.obj("bankName", r.str("bankName"), "bankCardNum", r.str("bankCardNum"),
                "bankAddress", r.str("bankAddress"), "bankCheck", "1", "bankCheckTime", Store.now()));
        return Reply.ok("修改成功");
    }
}
