// Stand-in for the host framework: not this library's code. See README.md.
package com.ibm.mc.client.activity.task;

import com.ibm.mc.client.activity.McEndpointActivityDescriptorIfc;

public interface McEndpointTaskDescriptorIfc
  extends McEndpointActivityDescriptorIfc
{
}
