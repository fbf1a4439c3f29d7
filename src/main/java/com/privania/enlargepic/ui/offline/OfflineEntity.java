package com.privania.enlargepic.ui.offline;

import java.util.List;

/**
 * One offline enlarge request as the server lists it: when it was made, whether it is processed
 * (checked "0" pending, "1" processed), the operator's reply and its pictures.
 */
public class OfflineEntity {

    private String tid;
    //增加时间
    private String time;
    //回复
    private String huifu;
    //是否处理：0未处理，1已处理
    private String checked;
    //处理时间
    private String chuli;
    private List<ContextBean> context;

    public String getTid() {
        return tid;
    }

    public String getTime() {
        return time;
    }

    public String getHuifu() {
        return huifu;
    }

    public String getChecked() {
        return checked;
    }

    public String getChuli() {
        return chuli;
    }

    public List<ContextBean> getContext() {
        return context;
    }

    /**
     * One picture of the request: the uploaded picture (pic) and, once processed, the result (tu).
     */
    static class ContextBean {

        private String pic;
        private String tu;

        public String getPic() {
            return pic;
        }

        public String getTu() {
            return tu;
        }
    }
}
