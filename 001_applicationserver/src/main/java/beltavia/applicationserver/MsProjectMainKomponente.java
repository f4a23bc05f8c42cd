/*
 * A project component that differs from its base class only by reporting itself as the main
 * component. Every constructor just delegates to the matching base constructor.
 */
package beltavia.applicationserver;

import beltavia.system.MsObject;

public class MsProjectMainKomponente
      extends MsProjectKomponente
{
   public MsProjectMainKomponente ()
   {
      super ();
   }

   public MsProjectMainKomponente (int id)
   {
      super (id);
   }

   public MsProjectMainKomponente (Integer id)
   {
      super (id);
   }

   public MsProjectMainKomponente (MsObject _parent)
   {
      super (_parent);
   }

   public MsProjectMainKomponente (MsObject _parent, String _name)
   {
      super (_parent, _name);
   }

   public MsProjectMainKomponente (MsObject _parent, String _name, boolean _queryExtern)
   {
      super (_parent, _name, _queryExtern);
   }

   public MsProjectMainKomponente (boolean haveList)
   {
      super (haveList);
   }

   /**
    * Overrides the base class, which always returns false.
    */
   public boolean isMainKomponente()
   {
      return true;
   }


}
