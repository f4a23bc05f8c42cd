/*
 * A typed collection of MsProject objects whose get casts the stored element.
 */
package beltavia.applicationserver;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class MsProjects
      extends MsAbstractCollection
{
   public MsProjects()
   {
      super();
   }

   public MsProjects (Integer id)
   {
      super (id);
   }

   public MsProjects (MsObject owner)
   {
      super (owner);
   }

   public MsProjects (boolean haveList)
   {
      super (haveList);
   }

   /**
    * Throws ClassCastException if a non-MsProject was added.
    */
   public MsProject get (int idx)
   {
      return (MsProject) super.elements.get (idx);
   }


}
