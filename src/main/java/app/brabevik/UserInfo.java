package app.brabevik;

/**
 * The person the identity check is about: mobile number, ID number (ROC ID, or an 8-digit
 * number for the 4B variant), birthday (yyyyMMdd) and the version of the terms they agreed to.
 */
public final class UserInfo {
    private final String msisdn;
    private final String idNumber;
    private final String birthday;
    private final String clauseVersion;

    public UserInfo(String idNumber, String birthday, String msisdn, String clauseVersion) {
        this.msisdn = msisdn;
        this.idNumber = idNumber;
        this.birthday = birthday;
        this.clauseVersion = clauseVersion;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getIdNumber() {
        return idNumber;
    }

    /**
     * Same value as getIdNumber().
     */
    public String getRocid() {
        return idNumber;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getClauseVersion() {
        return clauseVersion;
    }

    /**
     * For the log: the numbers masked but for their last three characters.
     */
    public String getInfo() {
        // The birthday is left out of the log line.
        return "msisdn=" + mask(msisdn) + ", id=" + mask(idNumber) + ", clausever=" + clauseVersion;
    }

    /**
     * Shows only the last three characters: "0912345678" becomes "*******678". Strings of three or
     * fewer characters stay whole.
     */
    private static String mask(String s) {
        if (s == null)
            return "null";
        int keep = Math.min(3, s.length());
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.length() - keep; i++)
            b.append('*');
        return b.append(s.substring(s.length() - keep)).toString();
    }
}
