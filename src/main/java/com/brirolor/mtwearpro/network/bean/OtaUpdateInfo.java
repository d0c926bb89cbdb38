package com.brirolor.mtwearpro.network.bean;

import java.util.List;

/** Watch firmware update info: one entry per firmware part (sourceId) with its newest version. */
public class OtaUpdateInfo {
    private int showTips;
    private List<BinListDTO> binList;

    public int getShowTips() { return showTips; }
    public List<BinListDTO> getBinList() { return binList; }

    public static class BinListDTO {
        private int status;
        private int sourceId;
        private int version;

        public int getStatus() { return status; }
        public int getSourceId() { return sourceId; }
        public int getVersion() { return version; }
    }
}
