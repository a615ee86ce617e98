/*
 * Public fields with no validation. The tests show source filled from the response key "from", so
 * the field names don't all match the wire names.
 */
package com.reyun.solar.engine.remoteconfig.info;

/**
 * One remote-config parameter, as stored in se_remote_config and as the server sends it.
 */
public class RemoteConfigInfo {
    public String name;
    public int type;
    public int data_status;
    public String value;
    public int source;
    public String subject_name;
    public String subject_value;
    public String group_id;
    public String entity_id;
    public int status;
}
