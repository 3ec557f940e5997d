/*
 * Declares the account operations a plugin provides: login, logout, account setup, role creation,
 * two actions taking string key-value arguments, and exit.
 */
package org.cocos2dx.plugin;

import java.util.Hashtable;

public interface InterfaceAcc {
	
    /**
     * An interface field is implicitly final, so 7 is a constant shared by every implementer.
     */
    public static int PluginType = 7;
        
    /**
     * login!
     */
    public void login();
    
    public void logout();
    
    /**
     * 账号系统
     */
    public void setAccount();
    
    /**
     * 创建角色
     */
    public void createRole(Hashtable<String, String> arg);
    
    /**
     * 账号切换
     */
    public void accR1(Hashtable<String, String> arg);
    
    /**
     * 账号绑定
     */
    public void accR2(Hashtable<String, String> arg);
    
    /**
     * 退出游戏
     */    
    public void exit();
}
