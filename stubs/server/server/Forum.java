package server;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * The new students' online Q&A: "forum_questions" {id, questionTxt, questionUserId,
 * questionUserName, readerCount} and "forum_answers" {id, questionId, parentId ("" for an answer,
 * the answer's id for the follow-ups under it), answerType "1" reply / "2" follow-up,
 * answerTypeText, answerTxt, answerUserId, answerUserName, askOrAnsUserId, askOrAnsUserName}.
 */
public final class Forum {

    private Forum() {
    }

    /** {questionUserId?, pageNum, pageSize} → data[] questions (the asker's only when given), newest first, and pages. */
    public static JSONObject questions(Request r) {
        List<JSONObject> rows = r.store.where("forum_questions", "questionUserId", r.str("questionUserId"));
        return Reply.page(r, Store.newestFirst(rows, "updateTime"), q -> question(r.store, q));
    }

    /** {keyword} → data[] the questions whose text holds the keyword. */
    public static JSONObject search(Request r) {
        String word = r.str("keyword");
        List<JSONObject> rows = r.store.find("forum_questions", q -> q.getString("questionTxt").contains(word));
        return Reply.ok(Reply.all(Store.newestFirst(rows, "updateTime"), q -> question(r.store, q)));
    }

    /** POST {questionUserId, questionUserName, questionTxt} → a new question. */
    public static JSONObject ask(Request r) {
        if (r.str("questionTxt").isEmpty()) {
            return Reply.fail("请填写问题");
        }
        JSONObject q = r.pick("questionUserName", "questionTxt");
        q.put("questionUserId", r.userIdOrMine("questionUserId"));
        q.put("readerCount", 0);
        JSONObject saved = r.store.insert("forum_questions", q);
        saved.put("updateTime", saved.getString("createTime"));
        return Reply.code("200", "发布成功");
    }

    /** POST {id} → one more reading of the question. */
    public static JSONObject read(Request r) {
        JSONObject q = r.store.get("forum_questions", r.str("id"));
        if (q == null) {
            return Reply.fail("问题不存在");
        }
        synchronized (r.store) {
            q.put("readerCount", q.getIntValue("readerCount") + 1);
        }
        return Reply.ok();
    }

    /** {questionId} → data[] the answers of the question (not the follow-ups), oldest first. */
    public static JSONObject answers(Request r) {
        List<JSONObject> rows = r.store.find("forum_answers", a -> a.getString("questionId").equals(r.str("questionId"))
                && Store.isBlank(a.getString("parentId")));
        return Reply.ok(Reply.all(rows, a -> answer(r, a)));
    }

    /** {id (answer)} → data[0] = the answer with list[] = its follow-ups and their replies. */
    public static JSONObject thread(Request r) {
        JSONObject a = r.store.get("forum_answers", r.str("id"));
        if (a == null) {
            return Reply.fail("回答不存在");
        }
        JSONObject o = answer(r, a);
        o.put("list", Reply.all(r.store.where("forum_answers", "parentId", a.getString("id")), x -> answer(r, x)));
        return Reply.ok(List.of(o));
    }

    /** POST {answerType, answerTypeText, questionId, parentId, askOrAnsUserId/Name, AnswerUserId/Name, answerTxt} → an answer or a follow-up. */
    public static JSONObject answer(Request r) {
        JSONObject q = r.store.get("forum_questions", r.str("questionId"));
        if (q == null || r.str("answerTxt").isEmpty()) {
            return Reply.fail(q == null ? "问题不存在" : "内容不能为空");
        }
        JSONObject a = r.pick("answerType", "answerTypeText", "questionId", "parentId", "askOrAnsUserId", "askOrAnsUserName", "answerTxt");
        a.put("answerType", r.str("answerType"));
        a.put("parentId", r.str("parentId"));
        a.put("answerUserId", r.userIdOrMine("AnswerUserId", "answerUserId"));
        a.put("answerUserName", r.str("AnswerUserName", "answerUserName"));
        JSONObject saved = r.store.insert("forum_answers", a);
        saved.put("updateTime", saved.getString("createTime"));
        r.store.update("forum_questions", q.getString("id"), Views.obj());
        return Reply.code("200", "回复成功");
    }

    /** {AnswerUserId, answerType?} → data[] the user's answers / follow-ups (of that type when given), each with its forumQuestion. */
    public static JSONObject answersOf(Request r) {
        List<JSONObject> rows = r.store.where("forum_answers", "answerUserId", r.str("AnswerUserId"), "answerType", r.str("answerType"));
        return Reply.ok(Reply.all(Store.newestFirst(rows, "updateTime"), a -> answer(r, a)));
    }

    /** {AnswerUserId, answerType} → data[] the user's answers that were followed up, each with its forumQuestion. */
    public static JSONObject followedUp(Request r) {
        List<JSONObject> rows = r.store.find("forum_answers", a -> a.getString("answerUserId").equals(r.str("AnswerUserId"))
                && Store.isBlank(a.getString("parentId")) && !r.store.where("forum_answers", "parentId", a.getString("id")).isEmpty());
        return Reply.ok(Reply.all(rows, a -> answer(r, a)));
    }

    /** {AnswerUserId} → data[] the questions the user has not answered yet. */
    public static JSONObject unanswered(Request r) {
        List<JSONObject> rows = r.store.find("forum_questions", q -> r.store.where("forum_answers", "questionId", q.getString("id"),
                "answerUserId", r.str("AnswerUserId")).isEmpty());
        return Reply.ok(Reply.all(Store.newestFirst(rows, "updateTime"), q -> question(r.store, q)));
    }

    private static JSONObject question(Store s, JSONObject q) {
        JSONObject o = new JSONObject(true);
        o.putAll(q);
        JSONObject u = s.get("users", q.getString("questionUserId"));
        o.put("questionUser", Views.obj("id", q.getString("questionUserId"), "avatar", u == null ? "" : u.getString("avatar")));
        return o;
    }

    /** An answer with answerUser{avatar}, forumQuestion and flagg ("true": the caller may reply to it). */
    private static JSONObject answer(Request r, JSONObject a) {
        JSONObject o = new JSONObject(true);
        o.putAll(a);
        JSONObject u = r.store.get("users", a.getString("answerUserId"));
        o.put("answerUser", Views.obj("id", a.getString("answerUserId"), "avatar", u == null ? "" : u.getString("avatar")));
        JSONObject q = r.store.get("forum_questions", a.getString("questionId"));
        o.put("forumQuestion", q == null ? null : question(r.store, q));
        o.put("flagg", String.valueOf(a.getString("answerUserId").equals(r.userId())));
        return o;
    }
}
