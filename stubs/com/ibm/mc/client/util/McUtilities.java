// Stand-in for the host framework: not this library's code. See README.md.
package com.ibm.mc.client.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class McUtilities
{
  /**
   * Throws McException naming the parameter's position, the class and the method when the value
   * is null.
   */
  public static void verifyNotNull(Object value, String position, String className, String method)
    throws McException
  {
    if (value == null)
    {
      throw new McException("Parameter " + position + " of " + className + "." + method
                            + " is null");
    }
  }

  /**
   * Returns a deep copy made by serialization; null gives null.
   */
  @SuppressWarnings("unchecked")
  public static <T> T deepCopy(T object)
    throws McException
  {
    if (object == null)
    {
      return null;
    }
    try
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (ObjectOutputStream out = new ObjectOutputStream(bytes))
      {
        out.writeObject(object);
      }
      try (ObjectInputStream in
             = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())))
      {
        return (T) in.readObject();
      }
    }
    catch (Exception e)
    {
      throw new McException("Deep copy of " + object.getClass().getName() + " has failed", e);
    }
  }
}
