// Does the host's part of propagating a model system's EIM and Kerberos configuration to the
// endpoint systems and verifying it there, and prints what the library returns at each step.
// After the build (see README.md):
//   java -cp target/classes example/Propagate.java MODEL:5.4:OS400 SYSA:5.3:OS/400 OLD:5.2:OS400

import com.ibm.mc.client.activity.task.McEndpointTaskDescriptor;
import com.ibm.mc.client.activity.task.McTargetTaskDescriptor;
import com.ibm.mc.client.activity.task.McTaskStatus;
import com.ibm.mc.client.definition.McEndpointSystem;
import com.ibm.mc.client.definition.McSystemGroup;
import com.ibm.mc.client.util.McException;
import com.ibm.mc.config.client.PropagationDataList;
import com.ibm.mc.config.client.PropagationDistTaskDesc;
import com.ibm.mc.config.client.PropagationIfc;
import com.ibm.mc.config.client.PropagationNotSupportedData;
import com.ibm.mc.config.client.PropagationStatusIfc;
import com.ibm.mc.config.client.VerificationDistTaskDesc;
import com.ibm.mc.config.eim.client.EIMModelData;
import com.ibm.mc.config.eim.client.EIMSystemUser;
import com.ibm.mc.config.eim.client.EIMTargetData;
import com.ibm.mc.config.kerberos.client.KerberosModelData;
import com.ibm.mc.config.kerberos.client.KerberosTargetData;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Keeps no state of its own: main builds both task descriptors and drives them in order, system
 * parses one argument, and print shows the entries of one task.
 */
public class Propagate
{
  /**
   * The order of calls matters. createSourceData and createSourceStatus come first, and
   * setSourceResults must run before any createEndpointData, because endpoint tasks pair each
   * entry with the model's result at the same index. The statuses are evaluated last. A
   * McException from a constructor or from createSourceData is not caught and ends the run.
   */
  public static void main(String[] args) throws McException
  {
    // Needs the model and at least one endpoint; with fewer arguments it prints the usage line and
    // exits with code 2.
    if (args.length < 2)
    {
      System.err.println("usage: Propagate MODEL:VERSION:OS ENDPOINT:VERSION:OS ...");
      System.exit(2);
    }
    Vector<McEndpointSystem> endpoints = new Vector<>();
    // Starts at 1 because args[0] is the model, so the model joins the group only if it is also
    // listed as an endpoint.
    for (int i = 1; i < args.length; i++)
    {
      endpoints.add(system(args[i]));
    }

    // What a caller of the library builds.
    EIMSystemUser user = new EIMSystemUser(EIMSystemUser.EIM_DN_PASSWORD, "cn=eimadmin",
                                           "secret", EIMSystemUser.EIM_PSWD_PROTECT_YES);
    // Holds two entries, an ordinary service principal and the LDAP_PRINCIPAL constant;
    // ConfigurationDataTest shows that a null principal or password makes addKeytabEntry throw
    // McException.
    KerberosTargetData keytab = new KerberosTargetData();
    keytab.addKeytabEntry("krbsvr400/sysa.example.com@EXAMPLE.COM", "secret");
    keytab.addKeytabEntry(KerberosTargetData.LDAP_PRINCIPAL, "secret");
    // Entries are matched by index: model entry 0 (EIM) pairs with target entry 0, and entry 1
    // (Kerberos) with target entry 1. PropagationDataList refuses vectors of unequal or zero size.
    Vector<Object> modelData
      = new Vector<>(Arrays.asList(new EIMModelData(user), new KerberosModelData()));
    Vector<Object> targetData = new Vector<>(Arrays.asList(new EIMTargetData(user), keytab));
    McSystemGroup group = new McSystemGroup("endpoints", endpoints);
    PropagationDistTaskDesc propagation
      = new PropagationDistTaskDesc("Propagate", "EIM and Kerberos", 0, system(args[0]), group,
                                    new PropagationDataList(modelData, targetData));
    // Gets the same modelData vector and the same group, so its loop below visits the same systems
    // as the propagation loop; it takes no source results.
    VerificationDistTaskDesc verification
      = new VerificationDistTaskDesc("Verify", "EIM and Kerberos", group, modelData);

    // The host's part: the model system's task and status first.
    McEndpointSystem model = propagation.getModelSystem();
    // Refuses a model below 5.3 with McException, so OLD:5.2:OS400 as the first argument ends the
    // run here. On an unsupported operating system the entries come back as not-supported
    // placeholders instead.
    McEndpointTaskDescriptor source
      = (McEndpointTaskDescriptor) propagation.createSourceData(model);
    System.out.println("model " + model.getHostName() + ":");
    // Passes no source data, because the model runs before any endpoint.
    print(source, null);
    // Root of the status tree: it starts at 100 and gets one child per endpoint below.
    McTaskStatus sourceStatus = (McTaskStatus) propagation.createSourceStatus();
    System.out.println("  status " + sourceStatus.getIntValue());

    // Stands in for what the model system's actions return: one value per model entry.
    Vector<Object> results = new Vector<>();
    // One result per entry keeps the results aligned by index with the model entries.
    for (Object entry : source.getApplicationData())
    {
      results.add(model.getHostName() + " result of " + ((PropagationIfc) entry).getFunctionId());
    }
    propagation.setSourceResults(results);

    Map<String, McTaskStatus> statuses = new LinkedHashMap<>();
    for (McEndpointSystem system : propagation.getSystemGroup().getSystems())
    {
      System.out.println("endpoint " + system.getHostName() + ":");
      // A fresh status for each endpoint, starting at 100.
      McTaskStatus status = (McTaskStatus) propagation.createEndpointStatus();
      try
      {
        // Caught per system, so one refused endpoint (runtime below 5.3) does not stop the rest.
        // Its status becomes -1, which counts as a failure because failure codes are negative.
        McTargetTaskDescriptor target
          = (McTargetTaskDescriptor) propagation.createEndpointData(system);
        print(target, target.getSourceData());
        // Waiting marks a task that is built but not yet run; evaluate can later turn it into
        // NotAttempted.
        status.setIntValue(PropagationStatusIfc.Waiting);
      }
      catch (McException e)
      {
        System.out.println("  refused: " + e.getMessage());
        status.setIntValue(-1);
      }
      // Without addChild, sourceStatus.evaluate would not see this endpoint. A repeated host name
      // replaces the earlier entry in statuses.
      sourceStatus.addChild(system.getHostName(), status);
      statuses.put(system.getHostName(), status);
    }

    // Uses the same group as propagation. A system below 5.3 is refused, and one with an
    // unsupported operating system gets placeholders in place of its unsupported entries.
    for (McEndpointSystem system : verification.getSystemGroup().getSystems())
    {
      System.out.println("verification " + system.getHostName() + ":");
      try
      {
        print((McEndpointTaskDescriptor) verification.createEndpointData(system), null);
      }
      catch (McException e)
      {
        System.out.println("  refused: " + e.getMessage());
      }
    }

    // evaluate can change the children too, so the loop after it prints their values as evaluate
    // left them. With the arguments in the header, OLD is -1; TaskStatusTest shows that a failing
    // child makes a model status return -1 and move Waiting children to NotAttempted.
    System.out.println("source status after evaluate: " + sourceStatus.evaluate());
    for (Map.Entry<String, McTaskStatus> child : statuses.entrySet())
    {
      System.out.println("  " + child.getKey() + " " + child.getValue().getIntValue());
    }
    // endpoints.get(0) holds the system parsed from args[1].
    String first = endpoints.get(0).getHostName();
    McTaskStatus endpointStatus = statuses.get(first);
    // TaskStatusTest shows a target status at 850 evaluating to Synchronizing.
    endpointStatus.setIntValue(850);
    System.out.println(first + " status set to 850, after evaluate: " + endpointStatus.evaluate());
  }

  /**
   * With limit 3 the third part keeps any further colons, so "A:5.3:x:y" gives OS "x:y". Fewer
   * than three parts throws IllegalArgumentException, and a non-numeric version makes parseDouble
   * throw NumberFormatException.
   */
  private static McEndpointSystem system(String argument)
  {
    String[] parts = argument.split(":", 3);
    if (parts.length != 3)
    {
      throw new IllegalArgumentException("not NAME:VERSION:OS: " + argument);
    }
    return new McEndpointSystem(parts[0], Double.parseDouble(parts[1]), parts[2]);
  }

  /**
   * When sourceData is not null, it must have at least as many elements as the task's application
   * data; element i is printed beside entry i.
   */
  private static void print(McEndpointTaskDescriptor task, Vector sourceData)
  {
    System.out.println("  action " + task.getActivityActionClass());
    Vector data = task.getApplicationData();
    for (int i = 0; i < data.size(); i++)
    {
      PropagationIfc entry = (PropagationIfc) data.get(i);
      String line = "  [" + i + "] " + entry.getFunctionId() + ": ";
      // Placeholders stand where the system cannot run an entry. Their status is -107 for an
      // unsupported runtime, and their result does not depend on the environment, so null is
      // passed.
      if (entry instanceof PropagationNotSupportedData)
      {
        line += "not supported, status " + ((PropagationNotSupportedData) entry).getStatus()
                + ", result " + entry.getVerificationNotSupportedResult(null);
      }
      else
      {
        // A supported entry prints only its class name, so passwords and keytab contents do not
        // appear in the output.
        line += entry.getClass().getSimpleName();
      }
      if (sourceData != null)
      {
        // TaskDescriptorTest shows that unsupported target entries get an empty string here.
        line += ", source result \"" + sourceData.get(i) + "\"";
      }
      System.out.println(line);
    }
  }
}
