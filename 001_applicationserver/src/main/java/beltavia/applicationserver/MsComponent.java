/*
 * Client type whose constructors only hand their arguments to MsAbstractClient, and which differs
 * from it by answering false to isUser.
 */
package beltavia.applicationserver;

import beltavia.system.MsObject;

public class MsComponent extends MsAbstractClient
{
  public MsComponent()
  {
  }

  public MsComponent( RemoteObjectHandler theRoh )
  {
    super( theRoh );
  }

  public MsComponent( MsObject parent )
  {
    super( parent );
  }

  public MsComponent( MsObject parent, String componentType, String name )
  {
    super( parent, componentType, name );
  }

  public boolean isUser()
  {
    return false;
  }

}
