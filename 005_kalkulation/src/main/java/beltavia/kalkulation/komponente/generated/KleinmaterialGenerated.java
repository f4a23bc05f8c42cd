/*
 * Material entry without format that carries a type reference and four consumption amounts, named
 * from low to very high. The type is a single reference, loaded through the current Kalkulation's
 * database each time getTyp runs. The four MsAmount fields start as separate fresh instances and
 * are replaced wholesale by their setters. childs() and ivars() register the five members after
 * the superclass entries, using matching keys and type names.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialWithoutFormat;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.KleinmaterialTyp;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class KleinmaterialGenerated
   extends AbstractMaterialWithoutFormat
{
   public static final String MS_TYP = "Typ"; //$NON-NLS-1$
   public static final String MS_GERINGER_VERBRAUCH = "GeringerVerbrauch"; //$NON-NLS-1$
   public static final String MS_NORMALER_VERBRAUCH = "NormalerVerbrauch"; //$NON-NLS-1$
   public static final String MS_HOHER_VERBRAUCH = "HoherVerbrauch"; //$NON-NLS-1$
   public static final String MS_SEHR_HOHER_VERBRAUCH = "SehrHoherVerbrauch"; //$NON-NLS-1$

   /**
    * This field starts null and is set only through setTyp. The getter, not the field, triggers
    * its load.
    */
   protected KleinmaterialTyp _typ;
   /**
    * Each amount gets its own instance, so the four fields share no object at construction. They
    * can come to share one only if a setter is passed the same object.
    */
   protected MsAmount _geringerVerbrauch = new MsAmount();
   protected MsAmount _normalerVerbrauch = new MsAmount();
   protected MsAmount _hoherVerbrauch = new MsAmount();
   protected MsAmount _sehrHoherVerbrauch = new MsAmount();

   public KleinmaterialGenerated( Integer iId )
   {
      this();
      setId( iId );
   }

   public KleinmaterialGenerated( MsObject msParent )
   {
      this();
      setParent( msParent );
   }

   public KleinmaterialGenerated()
   {
   }

   /**
    * Loads the held type via Kalkulation.getKalkulation(), cast to MsKomponentenObject, on every
    * call. The cast throws ClassCastException if the current calculation object is of another
    * type.
    */
   public KleinmaterialTyp getTyp()
   {
      ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject( this._typ );
      return this._typ;
   }

   /**
    * This replaces the reference without loading it; the next getTyp call performs the load.
    */
   public void setTyp( KleinmaterialTyp typ )
   {
      this._typ = typ;
   }

   public MsAmount getGeringerVerbrauch()
   {
      return this._geringerVerbrauch;
   }

   /**
    * Replaces the held object instead of copying into it, so a reference obtained earlier from
    * getGeringerVerbrauch no longer reflects this member. The three setters below behave the same
    * way.
    */
   public void setGeringerVerbrauch( MsAmount geringerVerbrauch )
   {
      this._geringerVerbrauch = geringerVerbrauch;
   }

   public MsAmount getNormalerVerbrauch()
   {
      return this._normalerVerbrauch;
   }

   public void setNormalerVerbrauch( MsAmount normalerVerbrauch )
   {
      this._normalerVerbrauch = normalerVerbrauch;
   }

   public MsAmount getHoherVerbrauch()
   {
      return this._hoherVerbrauch;
   }

   public void setHoherVerbrauch( MsAmount hoherVerbrauch )
   {
      this._hoherVerbrauch = hoherVerbrauch;
   }

   public MsAmount getSehrHoherVerbrauch()
   {
      return this._sehrHoherVerbrauch;
   }

   public void setSehrHoherVerbrauch( MsAmount sehrHoherVerbrauch )
   {
      this._sehrHoherVerbrauch = sehrHoherVerbrauch;
   }

   @Override
   public MsChilds childs()
   {
      // This reads _typ directly, so adding it here does not load it and adds null if setTyp was
      // never called.
      MsChilds msChilds = super.childs();
      msChilds.add( MS_TYP, this._typ );
      msChilds.add( MS_GERINGER_VERBRAUCH, this._geringerVerbrauch );
      msChilds.add( MS_NORMALER_VERBRAUCH, this._normalerVerbrauch );
      msChilds.add( MS_HOHER_VERBRAUCH, this._hoherVerbrauch );
      msChilds.add( MS_SEHR_HOHER_VERBRAUCH, this._sehrHoherVerbrauch );
      return msChilds;
   }

   @Override
   public MsIvars ivars()
   {
      // Each entry pairs the member's type name with its property name, in the same order as
      // childs(), so the two lists must be changed together.
      final MsIvars msIvars = super.ivars();
      msIvars.add( "beltavia.kalkulation.komponente.KleinmaterialTyp", "typ" ); //$NON-NLS-1$ //$NON-NLS-2$
      msIvars.add( "beltavia.system.MsAmount", "geringerVerbrauch" ); //$NON-NLS-1$ //$NON-NLS-2$
      msIvars.add( "beltavia.system.MsAmount", "normalerVerbrauch" ); //$NON-NLS-1$ //$NON-NLS-2$
      msIvars.add( "beltavia.system.MsAmount", "hoherVerbrauch" ); //$NON-NLS-1$ //$NON-NLS-2$
      msIvars.add( "beltavia.system.MsAmount", "sehrHoherVerbrauch" ); //$NON-NLS-1$ //$NON-NLS-2$
      return msIvars;
   }

   @Override
   public String infoString()
   {
      return super.infoString();
   }
}
