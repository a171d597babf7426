/*
 * Tests that PropagationDataList takes only non-null model and target vectors of equal, non-zero
 * size, and that its copies share neither the vectors nor their entries.
 */
package com.ibm.mc.config.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.mc.client.util.McException;
import com.ibm.mc.config.kerberos.client.KerberosModelData;
import com.ibm.mc.config.kerberos.client.KerberosTargetData;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class PropagationDataListTest
{
  @Test
  public void unequalEmptyOrMissingVectorsAreRefused()
  {
    Vector one = new Vector(Arrays.asList("a"));
    Vector two = new Vector(Arrays.asList("a", "b"));
    assertRefused(one, two, "CPFB9BE 1, 2 size CTOR");
    assertRefused(new Vector(), new Vector(), "CPFB9BE 1, 2 size CTOR");
    assertRefused(null, one, "Parameter 1");
    assertRefused(one, null, "Parameter 2");
  }

  @Test
  public void copiesShareNeitherVector() throws Exception
  {
    PropagationDataList list
      = new PropagationDataList(new Vector(Arrays.asList(new KerberosModelData("krb"))),
                                new Vector(Arrays.asList(new KerberosTargetData("krb"))));
    // Checks both deepCopy and clone for new vectors, a new model entry and an unchanged function
    // id on the target entry.
    for (Object copy : new Object[]{list.deepCopy(), list.clone()})
    {
      PropagationDataList copied = (PropagationDataList) copy;
      assertNotSame(list.getModelData(), copied.getModelData());
      assertNotSame(list.getTargetData(), copied.getTargetData());
      assertNotSame(list.getModelData().get(0), copied.getModelData().get(0));
      assertEquals("krb", ((PropagationIfc) copied.getTargetData().get(0)).getFunctionId());
    }
  }

  /**
   * Passes when the McException message starts with the expected text, so any detail after it may
   * vary.
   */
  private static void assertRefused(Vector model, Vector target, String message)
  {
    try
    {
      new PropagationDataList(model, target);
      fail("accepted: " + message);
    }
    catch (McException e)
    {
      assertTrue(e.getMessage(), e.getMessage().startsWith(message));
    }
  }
}
