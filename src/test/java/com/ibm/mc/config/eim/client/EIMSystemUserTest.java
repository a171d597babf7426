/*
 * Tests EIMSystemUser's constructors, its range and null checks, its copies and its equality. Each
 * user type holds a different credential: the DN and Kerberos password types hold a password, and
 * the keytab type holds a keytab path. A refused argument raises McException with a message that
 * names the parameter's position.
 */
package com.ibm.mc.config.eim.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.mc.client.util.McException;

import org.junit.Test;

public class EIMSystemUserTest
{
  private static final String DN = "cn=admin,o=eim";

  @Test
  public void passwordUserHoldsPasswordAndKeytabUserHoldsPath() throws McException
  {
    EIMSystemUser dnUser = new EIMSystemUser(EIMSystemUser.EIM_DN_PASSWORD, DN, "secret",
                                             EIMSystemUser.EIM_PSWD_PROTECT_YES);
    assertNotNull(dnUser.getPasswordInfo());
    assertNull(dnUser.getKeytabPath());
    assertEquals(EIMSystemUser.EIM_PSWD_PROTECT_YES, dnUser.getPasswordProtect());

    EIMSystemUser keytabUser = new EIMSystemUser(EIMSystemUser.EIM_KERBEROS_KEYTAB,
                                                 "admin/host", "/etc/krb5.keytab", "REALM");
    assertNull(keytabUser.getPasswordInfo());
    assertEquals("/etc/krb5.keytab", keytabUser.getKeytabPath());
    assertEquals("REALM", keytabUser.getKerberosRealm());

    EIMSystemUser kerberosUser = new EIMSystemUser(EIMSystemUser.EIM_KERBEROS_PWD, "admin",
                                                   "secret", 7, "REALM");
    assertNotNull(kerberosUser.getPasswordInfo());
    assertNull(kerberosUser.getKeytabPath());
    assertEquals(EIMSystemUser.EIM_PSWD_PROTECT_OPTIONAL, kerberosUser.getPasswordProtect());
  }

  @Test
  public void typeAndPasswordProtectOutsideTheirRangeAreRefused()
  {
    assertRefused(3, DN, "secret", 0, null, "CPFB9BE 1 3 CTOR");
    assertRefused(-1, DN, "secret", 0, null, "CPFB9BE 1 -1 CTOR");
    assertRefused(EIMSystemUser.EIM_DN_PASSWORD, DN, "secret", 3, null, "CPFB9BE 4 3 CTOR");
    assertRefused(EIMSystemUser.EIM_DN_PASSWORD, DN, "secret", -1, null, "CPFB9BE 4 -1 CTOR");
  }

  @Test
  public void missingRealmUserOrPasswordIsRefused()
  {
    assertRefused(EIMSystemUser.EIM_KERBEROS_KEYTAB, "admin", "/k", 0, null, "Parameter 5");
    assertRefused(EIMSystemUser.EIM_KERBEROS_PWD, "admin", "secret", 0, null, "Parameter 5");
    assertRefused(EIMSystemUser.EIM_DN_PASSWORD, null, "secret", 0, null, "Parameter 2");
    assertRefused(EIMSystemUser.EIM_DN_PASSWORD, DN, null, 0, null, "Parameter 3");
  }

  @Test
  public void deepCopyIsEqualWithItsOwnPasswordHolder() throws Exception
  {
    EIMSystemUser user = new EIMSystemUser(EIMSystemUser.EIM_KERBEROS_PWD, "admin", "secret",
                                           "REALM");
    EIMSystemUser copy = (EIMSystemUser) user.deepCopy();
    assertEquals(user, copy);
    assertTrue(new java.util.HashSet<>(java.util.Arrays.asList(user)).contains(copy));
    assertNotSame(user.getPasswordInfo(), copy.getPasswordInfo());
    assertNotSame(user.getPasswordInfo(), ((EIMSystemUser) user.clone()).getPasswordInfo());
  }

  @Test
  public void equalsIgnoresPasswordAndKeytabPath() throws McException
  {
    assertEquals(new EIMSystemUser(0, DN, "one"), new EIMSystemUser(0, DN, "two"));
    assertEquals(new EIMSystemUser(1, "p", "/a", "R"), new EIMSystemUser(1, "p", "/b", "R"));
    assertNotEquals(new EIMSystemUser(1, "p", "/a", "R"), new EIMSystemUser(1, "p", "/a", "S"));
    assertNotEquals(new EIMSystemUser(0, DN, "one"), new EIMSystemUser(0, "cn=x", "one"));
    assertNotEquals(new EIMSystemUser(0, DN, "one", 0), new EIMSystemUser(0, DN, "one", 1));
    assertNotEquals(new EIMSystemUser(0, DN, "one"), new EIMSystemUser(2, DN, "one", "R"));
    assertFalse(new EIMSystemUser(0, DN, "one").equals(null));
  }

  /**
   * Uses the five-argument constructor so that every parameter, including a null realm, can be
   * varied.
   */
  private static void assertRefused(int type, String user, String pass, int protect,
                                    String realm, String message)
  {
    try
    {
      new EIMSystemUser(type, user, pass, protect, realm);
      fail("accepted: " + message);
    }
    catch (McException e)
    {
      assertTrue(e.getMessage(), e.getMessage().startsWith(message));
    }
  }
}
