package ro.dalviro.bdne.model.misc;

import java.io.Serializable;
import java.security.Principal;
import java.sql.Timestamp;

/**
 * Record of one method call, with no equals or hashCode. Serializing it succeeds only if the
 * principal, userMachineInfo, invokedMethod and every argument are serializable; otherwise Java
 * throws NotSerializableException.
 */
public class InvocationInfo implements Serializable {

  /**
   * The fields are package-private, so classes in this package can bypass the setters.
   */
  Timestamp invocationTime;
  Principal principal;
  UserLoggingDTO userMachineInfo;
  MethodInfo invokedMethod;
  Object[] invokedMethodArguments;
  
  public InvocationInfo() {
    super();
  }
  
  public InvocationInfo(
      Timestamp invocationTime, 
      Principal principal, 
      UserLoggingDTO userMachineInfo, 
      MethodInfo invokedMethod, 
      Object[] invokedMethodArguments) {
    this.invocationTime = invocationTime;
    this.principal = principal;
    this.userMachineInfo = userMachineInfo;
    this.invokedMethod = invokedMethod;
    // The arguments array is stored, not copied. Later changes by the caller show up here, and the
    // getter hands out the same array.
    this.invokedMethodArguments = invokedMethodArguments;
  }

  /**
   * @return Returns the invocationTime.
   */
  public Timestamp getInvocationTime() {
    return invocationTime;
  }
  /**
   * @param invocationTime The invocationTime to set.
   */
  public void setInvocationTime(Timestamp invocationTime) {
    this.invocationTime = invocationTime;
  }
  /**
   * @return Returns the principal.
   */
  public Principal getPrincipal() {
    return principal;
  }
  /**
   * @param principal The principal to set.
   */
  public void setPrincipal(Principal principal) {
    this.principal = principal;
  }
  /**
   * @return Returns the userMachineInfo.
   */
  public UserLoggingDTO getUserMachineInfo() {
    return userMachineInfo;
  }
  /**
   * @param userMachineInfo The userMachineInfo to set.
   */
  public void setUserMachineInfo(UserLoggingDTO userMachineInfo) {
    this.userMachineInfo = userMachineInfo;
  }
  /**
   * @return Returns the invokedMethod.
   */
  public MethodInfo getInvokedMethod() {
    return invokedMethod;
  }
  /**
   * @param invokedMethod The invokedMethod to set.
   */
  public void setInvokedMethod(MethodInfo invokedMethod) {
    this.invokedMethod = invokedMethod;
  }
  /**
   * @return Returns the invokedMethodArguments.
   */
  public Object[] getInvokedMethodArguments() {
    return invokedMethodArguments;
  }
  /**
   * @param invokedMethodArguments The invokedMethodArguments to set.
   */
  public void setInvokedMethodArguments(Object[] invokedMethodArguments) {
    this.invokedMethodArguments = invokedMethodArguments;
  }
}
