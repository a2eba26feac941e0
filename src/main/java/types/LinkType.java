package types;

/**
 * The page an earning event of the loyalty programme leads to. The backend names it in the
 * event's typeEvent by the constant's name.
 */
public enum LinkType {
    PAY_INTIME,
    ADD_SUB_SERVICE_DTV,
    ADD_SUB_SERVICE_INET,
    ADD_SMART_HD,
    EVALUATION_WORK_TECHNICIAN_SERVICE,
    TM_UPSALE,
    ADD_OTT,
    QUALITY_ASSESSMENT_INET,
    QUALITY_ASSESSMENT_TV;

    public String getCode() {
        return name();
    }

    public boolean matches(String typeEvent) {
        return name().equals(typeEvent);
    }
}
