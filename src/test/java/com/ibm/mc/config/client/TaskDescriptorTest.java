/*
 * Tests how the propagation and verification descriptors build per-system tasks from one shared
 * fixture. A system at 5.4 on OS400 keeps its entries as the same objects. A Linux system gets
 * not-supported placeholders at the same indexes, and a system at 5.2 is refused outright with
 * McException. Endpoint tasks pair each entry with the source result at its index. Each descriptor
 * names the server action that runs its task and creates statuses of a matching type that start at
 * 100.
 */
package com.ibm.mc.config.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.mc.client.McEnvironmentIfc;
import com.ibm.mc.client.definition.McEndpointSystem;
import com.ibm.mc.client.definition.McSystemGroup;
import com.ibm.mc.client.util.McException;
import com.ibm.mc.config.eim.client.EIMModelData;
import com.ibm.mc.config.eim.client.EIMSystemUser;
import com.ibm.mc.config.eim.client.EIMTargetData;
import com.ibm.mc.config.kerberos.client.KerberosModelData;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class TaskDescriptorTest
{
  /**
   * MODEL is fully supported, LNX fails only on its operating system, and OLD fails only on its
   * version.
   */
  private static final McEndpointSystem MODEL = new McEndpointSystem("MODEL", 5.4, "OS400");
  private static final McEndpointSystem LINUX = new McEndpointSystem("LNX", 5.4, "Linux");
  private static final McEndpointSystem OLD = new McEndpointSystem("OLD", 5.2, "OS400");

  private final EIMModelData eimModel;
  private final KerberosModelData kerberosModel = new KerberosModelData("krb");
  private final EIMTargetData eimTarget;
  /**
   * A ready-made placeholder with function id "other", status -9 and result "kept"; the
   * descriptors pass it through unchanged.
   */
  private final PropagationNotSupportedData unsupported
    = new PropagationNotSupportedData("other", -9, "kept");
  private final Vector modelData;
  private final McSystemGroup group
    = new McSystemGroup("group", new Vector<>(Arrays.asList(MODEL, LINUX, OLD)));
  private final PropagationDistTaskDesc propagation;

  /**
   * JUnit builds a new instance for each test, so the modelData.add in the verification test does
   * not reach the other tests. Both vectors hold two entries, as PropagationDataList requires, and
   * the target side puts the placeholder first.
   */
  public TaskDescriptorTest() throws McException
  {
    EIMSystemUser user = new EIMSystemUser(EIMSystemUser.EIM_DN_PASSWORD, "cn=admin", "secret");
    eimModel = new EIMModelData(user);
    eimTarget = new EIMTargetData(user);
    modelData = new Vector(Arrays.asList(eimModel, kerberosModel));
    propagation = new PropagationDistTaskDesc("name", "description", 0, MODEL, group,
      new PropagationDataList(modelData, new Vector(Arrays.asList(unsupported, eimTarget))));
  }

  @Test
  public void sourceDataReplacesUnsupportedEntriesInPlace() throws McException
  {
    PropagationModelTaskDesc task = (PropagationModelTaskDesc) propagation.createSourceData(MODEL);
    assertEquals(Arrays.asList(eimModel, kerberosModel), task.getApplicationData());
    assertSame(eimModel, task.getApplicationData().get(0));

    task = (PropagationModelTaskDesc) propagation.createSourceData(LINUX);
    assertNotSupported(task.getApplicationData().get(0), "com.ibm.mc.config.client.eim", -107,
      Arrays.asList("com.ibm.mc.config.client.eim", EIMModelData.NOT_SUPPORTED));
    assertNotSupported(task.getApplicationData().get(1), "krb", -107,
      Arrays.asList("krb", KerberosModelData.NOT_SUPPORTED));
  }

  @Test
  public void endpointDataPairsSupportedEntriesWithTheirSourceResult() throws McException
  {
    propagation.setSourceResults(new Vector(Arrays.asList("other result", "eim result")));
    PropagationTargetTaskDesc task = (PropagationTargetTaskDesc) propagation.createEndpointData(MODEL);
    assertEquals(2, task.getApplicationData().size());
    assertNotSupported(task.getApplicationData().get(0), "other", -9, "kept");
    assertSame(eimTarget, task.getApplicationData().get(1));
    assertEquals(Arrays.asList("", "eim result"), task.getSourceData());
  }

  @Test
  public void verificationReplacesUnsupportedEntriesAndKeepsOthers() throws McException
  {
    modelData.add(unsupported);
    VerificationDistTaskDesc verification
      = new VerificationDistTaskDesc("name", "description", group, modelData);
    VerificationEndpTaskDesc task = (VerificationEndpTaskDesc) verification.createEndpointData(MODEL);
    assertSame(eimModel, task.getApplicationData().get(0));
    assertSame(kerberosModel, task.getApplicationData().get(1));
    assertNotSupported(task.getApplicationData().get(2), "other", -9, "kept");

    task = (VerificationEndpTaskDesc) verification.createEndpointData(LINUX);
    assertNotSupported(task.getApplicationData().get(1), "krb", -107,
      Arrays.asList("krb", KerberosModelData.NOT_SUPPORTED));
    assertEquals(3, task.getApplicationData().size());
  }

  @Test
  public void runtimesBelow53AreRefused() throws McException
  {
    propagation.setSourceResults(new Vector(Arrays.asList("a", "b")));
    VerificationDistTaskDesc verification
      = new VerificationDistTaskDesc("name", "description", group, modelData);
    // Each call runs in its own try, so each of the three calls must throw for the test to pass.
    for (int call = 0; call < 3; call++)
    {
      try
      {
        if (call == 0) propagation.createSourceData(OLD);
        if (call == 1) propagation.createEndpointData(OLD);
        if (call == 2) verification.createEndpointData(OLD);
        fail("call " + call + " accepted version 5.2");
      }
      catch (McException e)
      {
        assertEquals("CPFB979 OLD", e.getMessage());
      }
    }
  }

  @Test
  public void tasksNameTheirActionsAndStatusesStartAt100() throws McException
  {
    propagation.setSourceResults(new Vector(Arrays.asList("a", "b")));
    PropagationModelTaskDesc model = (PropagationModelTaskDesc) propagation.createSourceData(MODEL);
    PropagationTargetTaskDesc target
      = (PropagationTargetTaskDesc) propagation.createEndpointData(MODEL);
    VerificationEndpTaskDesc verification = (VerificationEndpTaskDesc)
      new VerificationDistTaskDesc("n", "d", group, modelData).createEndpointData(MODEL);
    assertEquals("com.ibm.mc.config.server.PropagationModelAction",
                 model.getActivityActionClass());
    assertEquals("com.ibm.mc.config.server.PropagationTargetAction",
                 target.getActivityActionClass());
    assertEquals("com.ibm.mc.config.server.VerificationEndpointAction",
                 verification.getActivityActionClass());

    assertTrue(model.createStatus() instanceof PropagationModelTaskStatus);
    assertTrue(target.createStatus() instanceof PropagationTargetTaskStatus);
    assertTrue(propagation.createSourceStatus() instanceof PropagationModelTaskStatus);
    assertTrue(propagation.createEndpointStatus() instanceof PropagationTargetTaskStatus);
    assertEquals(100, model.createStatus().getIntValue());
    assertEquals(100, target.createStatus().getIntValue());
    assertEquals(100, propagation.createSourceStatus().getIntValue());
    assertEquals(100, propagation.createEndpointStatus().getIntValue());
  }

  /**
   * Fails with ClassCastException if the entry is not a placeholder. A placeholder's result does
   * not depend on the environment, so null is passed.
   */
  private static void assertNotSupported(Object entry, String functionId, int status,
                                         Object result)
  {
    PropagationNotSupportedData data = (PropagationNotSupportedData) entry;
    assertEquals(functionId, data.getFunctionId());
    assertEquals(status, data.getStatus());
    assertEquals(result, data.getVerificationNotSupportedResult((McEnvironmentIfc) null));
  }
}
