/*
 * Tests the four EIM and Kerberos data classes directly, without task descriptors. They accept
 * runtimes at 5.3 or above on OS400, whether spelled "OS400" or "os/400", and report status -107
 * otherwise. Only the model classes return a not-supported result, a list of their function id and
 * NOT_SUPPORTED. Copies get their own user and keytab tables, and keytab entries are split between
 * an ordinary table and a special table by principal name.
 */
package com.ibm.mc.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.mc.client.definition.McEndpointSystem;
import com.ibm.mc.client.util.McException;
import com.ibm.mc.config.client.PropagationIfc;
import com.ibm.mc.config.eim.client.EIMModelData;
import com.ibm.mc.config.eim.client.EIMSystemUser;
import com.ibm.mc.config.eim.client.EIMTargetData;
import com.ibm.mc.config.kerberos.client.KerberosModelData;
import com.ibm.mc.config.kerberos.client.KerberosTargetData;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class ConfigurationDataTest
{
  /**
   * Builds a password user with the three-argument constructor; each call returns a new instance.
   */
  private static EIMSystemUser user() throws McException
  {
    return new EIMSystemUser(EIMSystemUser.EIM_DN_PASSWORD, "cn=admin", "secret");
  }

  @Test
  public void supportedOnlyFrom53OnOs400() throws McException
  {
    PropagationIfc[] all = {new EIMModelData(user()), new EIMTargetData(user()),
                            new KerberosModelData(), new KerberosTargetData()};
    for (PropagationIfc data : all)
    {
      String name = data.getClass().getSimpleName();
      for (McEndpointSystem env : new McEndpointSystem[]{
             new McEndpointSystem("A", 5.3, "OS400"), new McEndpointSystem("B", 5.4, "os/400")})
      {
        assertTrue(name, data.isActionSupported(env));
        assertEquals(name, 0, data.getActionNotSupportedStatus(env));
        assertNull(name, data.getVerificationNotSupportedResult(env));
      }
      for (McEndpointSystem env : new McEndpointSystem[]{
             new McEndpointSystem("C", 5.2, "OS400"), new McEndpointSystem("D", 5.4, "Linux"),
             new McEndpointSystem("E", 5.4, null)})
      {
        // The host name in the message tells which of C, D or E failed.
        assertEquals(name + " " + env.getHostName(), -107, data.getActionNotSupportedStatus(env));
      }
    }
  }

  @Test
  public void onlyModelDataReportsNotSupportedResult() throws McException
  {
    McEndpointSystem old = new McEndpointSystem("OLD", 5.2, "OS400");
    assertEquals(Arrays.asList("com.ibm.mc.config.client.eim", EIMModelData.NOT_SUPPORTED),
                 new EIMModelData(user()).getVerificationNotSupportedResult(old));
    assertEquals(Arrays.asList("krb", KerberosModelData.NOT_SUPPORTED),
                 new KerberosModelData("krb").getVerificationNotSupportedResult(old));
    assertNull(new EIMTargetData(user()).getVerificationNotSupportedResult(old));
    assertNull(new KerberosTargetData().getVerificationNotSupportedResult(old));
  }

  @Test
  public void deepCopySharesNeitherUserNorKeytabTables() throws Exception
  {
    EIMModelData model = new EIMModelData(user(), "eim");
    EIMModelData modelCopy = (EIMModelData) model.deepCopy();
    assertEquals(model.getConfigUser(), modelCopy.getConfigUser());
    assertNotSame(model.getConfigUser(), modelCopy.getConfigUser());
    assertEquals("eim", modelCopy.getFunctionId());
    assertNull(((EIMModelData) new EIMModelData().clone()).getConfigUser());

    EIMTargetData target = new EIMTargetData(user());
    EIMTargetData targetCopy = (EIMTargetData) target.clone();
    assertEquals(target.getConfigUser(), targetCopy.getConfigUser());
    assertNotSame(target.getConfigUser(), targetCopy.getConfigUser());

    KerberosTargetData keytab = new KerberosTargetData();
    keytab.addKeytabEntry("krbsvr400/host@REALM", "one");
    keytab.addKeytabEntry(KerberosTargetData.LDAP_PRINCIPAL, "two");
    KerberosTargetData keytabCopy = (KerberosTargetData) keytab.clone();
    // The tables are distinct but hold the same keys, so adding to one object's keytab does not
    // reach its copy.
    assertNotSame(keytab.getKeytabList(), keytabCopy.getKeytabList());
    assertNotSame(keytab.getSpecialKeytabList(), keytabCopy.getSpecialKeytabList());
    assertEquals(keytab.getKeytabList().keySet(), keytabCopy.getKeytabList().keySet());
    assertEquals(keytab.getSpecialKeytabList().keySet(),
                 keytabCopy.getSpecialKeytabList().keySet());
  }

  @Test
  public void keytabEntriesAreSortedBySpecialName() throws McException
  {
    KerberosTargetData data = new KerberosTargetData("krb");
    data.addKeytabEntry(KerberosTargetData.ISERIES_PRINCIPAL, "one");
    data.addKeytabEntry("krbsvr400/host@REALM", "two");
    data.addKeytabEntry("@@half", "three");
    assertEquals(new Vector<>(Arrays.asList(KerberosTargetData.ISERIES_PRINCIPAL)),
                 new Vector<>(data.getSpecialKeytabList().keySet()));
    assertEquals(2, data.getKeytabList().size());
    assertTrue(data.getKeytabList().containsKey("@@half"));

    // A null principal and a null password are each refused with McException.
    for (String[] entry : new String[][]{{null, "pw"}, {"principal", null}})
    {
      try
      {
        data.addKeytabEntry(entry[0], entry[1]);
        fail("accepted " + Arrays.toString(entry));
      }
      catch (McException e)
      {
        // refused before either table changes
      }
    }
    // The total is 2 ordinary entries plus 1 special entry.
    assertEquals(3, data.getKeytabList().size() + data.getSpecialKeytabList().size());
  }
}
