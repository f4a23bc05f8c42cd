/*
 * A client object that identifies itself as a user, with all other behaviour inherited from
 * MsAbstractClient.
 */
package beltavia.applicationserver;

import beltavia.system.MsObject;

public class MsUser
      extends MsAbstractClient
{

   public MsUser ()
   {
      super();
   }

   public MsUser(RemoteObjectHandler remoteObjectHandler)
   {
      super(remoteObjectHandler);
   }



   public MsUser (MsObject _owner)
   {
      super (_owner);
   }


   public MsUser(MsObject _owner, String id, String mail)
   {
      super(_owner, id, mail);

   }



   /**
    * Callers can tell user clients from other client kinds through this flag.
    */
   public boolean isUser()
   {
      return true;
   }



}
