/*
 * Builds the other-course list request from a category tag, teacher name, filter list, page and
 * sort order; optional pairs go first, then page and order, into the inherited list before the
 * superclass builds the body.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.school.SchoolOtherItemFilterModel;
import com.calneto.mobile.model.school.SchoolVideoModel;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

import java.util.List;

/**
 * <p/>
 * Describe: 其他课程列表
 */
@HttpUri("http://api.study-portal.example/index.php?c=gxsgeneric_list&a=get_list")
public class GetSchoolGenericListRichParam extends BaseRichParam<SchoolVideoModel> {


    /**
     * Sort choices a caller may pass as order; the constructor does not check them.
     */
    public static final int ORDER_NEW = 1;
    public static final int ORDER_HOT = 2;

    private int tag;// 分类id
    private String teacher;//老师
    private List<SchoolOtherItemFilterModel> mFilters;
    private int page;
    private int order = ORDER_NEW;

    public GetSchoolGenericListRichParam(int tag, String teacher, List<SchoolOtherItemFilterModel> mFilters, int page, int order) {
        this.tag = tag;
        this.teacher = teacher;
        this.mFilters = mFilters;
        this.page = page;
        this.order = order;

    }


    @Override
    protected HttpBody createHttpBody() {

        // A zero tag and a teacher that StringUtil.isEmpty rejects are left out rather than sent
        // empty.
        if (tag != 0)
            list.add(new NameValuePair("tag", tag + ""));
        if (!StringUtil.isEmpty(teacher))
            list.add(new NameValuePair("teacher", teacher));

        // 每个筛选项以其类型为参数名、id 为参数值
        if (mFilters != null && mFilters.size() > 0) {
            for (SchoolOtherItemFilterModel item : mFilters) {
                // Filters with type 5, id 40 and type 7, id 3 add "5"="40" and "7"="3"; two
                // filters sharing a type yield two pairs with the same name.
                list.add(new NameValuePair(item.getType() + "", item.getId() + ""));
            }
        }

        list.add(new NameValuePair("page", page + ""));
        list.add(new NameValuePair("order", order + ""));
        return super.createHttpBody();
    }
}
