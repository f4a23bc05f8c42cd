/*
 * Material object whose only own member is a name, held as an MsString and registered under the
 * key Name and the property name name.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class KleinmaterialTypGenerated
   extends AbstractMaterialObject
{
   public static final String MS_NAME = "Name"; //$NON-NLS-1$

   protected MsString _name = new MsString();

   public KleinmaterialTypGenerated( Integer iId )
   {
      this();
      setId( iId );
   }

   public KleinmaterialTypGenerated( MsObject msParent )
   {
      this();
      setParent( msParent );
   }

   public KleinmaterialTypGenerated()
   {
   }

   public MsString getName()
   {
      return this._name;
   }

   /**
    * Replaces the held MsString, so the object passed in becomes the member and later
    * setName(String) calls write into it.
    */
   public void setName( MsString name )
   {
      this._name = name;
   }

   /**
    * Writes s into the current MsString rather than replacing it. Anyone holding the object from
    * getName, or the object once passed to setName(MsString), sees the change.
    */
   public void setName( String s )
   {
      this._name.set( s );
   }

   @Override
   public MsChilds childs()
   {
      // The name is appended after the superclass entries under the key Name.
      MsChilds msChilds = super.childs();
      msChilds.add( MS_NAME, this._name );
      return msChilds;
   }

   @Override
   public MsIvars ivars()
   {
      final MsIvars msIvars = super.ivars();
      msIvars.add( "beltavia.system.MsString", "name" ); //$NON-NLS-1$ //$NON-NLS-2$
      return msIvars;
   }

   @Override
   public String infoString()
   {
      return super.infoString();
   }
}
