package cn.mibelia.mtraddontemplate;

public interface BuildConfig {
    String MOD_VERSION = "1.18.2-0.0.1";
}
