package com.brirolor.mtwearpro.network.bean;

import java.util.List;

/** Watch firmware update info: one entry per firmware part (sourceId) with its newest version and its file. */
public class OtaUpdateInfo {
    private int showTips;
    private List<BinListDTO> binList;

    public int getShowTips() { return showTips; }
    public List<BinListDTO> getBinList() { return binList; }

    public static class BinListDTO {
        private int status;
        private int sourceId;
        private int version;
        private String file;

        public int getStatus() { return status; }
        public int getSourceId() { return sourceId; }
        public int getVersion() { return version; }
        /** Where this part's firmware file is downloaded. */
        public String getFile() { return file; }
    }
}
