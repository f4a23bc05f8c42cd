/*
 * Holds one calculation's parameter set as twenty named child objects and publishes them through
 * the childs() and ivars() lists used by AbstractKalkulationsObject. Twelve of the members are
 * created at construction with this instance as parent. Their setters take an MsCollection and
 * fill the existing object in place, so each getter keeps returning the same instance. The other
 * eight are single references that start null and are replaced by their setters. Each of their
 * getters first loads the held object through the database of the current Kalkulation. childs()
 * and ivars() list all twenty in field order, under fixed key strings and type names.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.FalzSchemata;
import beltavia.kalkulation.komponente.FormatTabellenEintrue4ge;
import beltavia.kalkulation.komponente.FremdkostenAufschlue4ge;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Orientierungen;
import beltavia.kalkulation.komponente.SatzErschwernisse;
import beltavia.kalkulation.komponente.StandardFormate;
import beltavia.kalkulation.komponente.VorbelegungBogenGrammaturen;
import beltavia.kalkulation.komponente.VorbelegungBogenPapierFarben;
import beltavia.kalkulation.komponente.VorbelegungFremdarbeitenTypen;
import beltavia.kalkulation.komponente.VorbelegungLieferformate;
import beltavia.kalkulation.komponente.VorbelegungRollenGrammaturen;
import beltavia.kalkulation.komponente.VorbelegungRollenPapierFarben;
import beltavia.kalkulation.komponente.VorbelegungRollenbreiten;
import beltavia.kalkulation.komponente.VoreinstellungAusgabeOptionen;
import beltavia.kalkulation.komponente.VoreinstellungEinzelneKomponenten;
import beltavia.kalkulation.komponente.VoreinstellungRechenoptionen;
import beltavia.kalkulation.komponente.VoreinstellungZuschussBogenOffset;
import beltavia.kalkulation.komponente.VoreinstellungZuschussEndlos;
import beltavia.kalkulation.komponente.Voreinstellungen1;
import beltavia.kalkulation.komponente.Voreinstellungen2;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Declared abstract, so it is only instantiated through a subclass; of its overrides only childs()
 * and ivars() add anything, the other four call the superclass unchanged.
 */
public abstract class KalkulationsParameterGenerated
   extends AbstractKalkulationsObject
{
   /**
    * These are the key strings under which childs() registers each member. The constant names drop
    * the umlauts, but the values of the last two keys keep the ä, so code that matches keys by
    * text must use the exact values, not the constant names.
    */
   public static final String MS_FALZ_SCHEMATA = "FalzSchemata"; //$NON-NLS-1$
   public static final String MS_ORIENTIERUNGEN = "Orientierungen"; //$NON-NLS-1$
   public static final String MS_VOREINSTELLUNGEN1 = "Voreinstellungen1"; //$NON-NLS-1$
   public static final String MS_VOREINSTELLUNGEN2 = "Voreinstellungen2"; //$NON-NLS-1$
   public static final String MS_EINZELNE_KOMPONENTEN = "EinzelneKomponenten"; //$NON-NLS-1$
   public static final String MS_RECHENOPTIONEN = "Rechenoptionen"; //$NON-NLS-1$
   public static final String MS_AUSGABE_OPTIONEN = "AusgabeOptionen"; //$NON-NLS-1$
   public static final String MS_ZUSCHUSS_BOGEN_OFFSET = "ZuschussBogenOffset"; //$NON-NLS-1$
   public static final String MS_ZUSCHUSS_ENDLOS = "ZuschussEndlos"; //$NON-NLS-1$
   public static final String MS_STANDARD_FORMATE = "StandardFormate"; //$NON-NLS-1$
   public static final String MS_LIEFERFORMATE_BOGEN_PAPIER = "LieferformateBogenPapier"; //$NON-NLS-1$
   public static final String MS_ROLLENBREITEN = "Rollenbreiten"; //$NON-NLS-1$
   public static final String MS_GRAMMATUREN_BOGEN_PAPIER = "GrammaturenBogenPapier"; //$NON-NLS-1$
   public static final String MS_GRAMMATUREN_ROLLEN_PAPIER = "GrammaturenRollenPapier"; //$NON-NLS-1$
   public static final String MS_PAPIER_FARBEN_BOGEN_PAPIER = "PapierFarbenBogenPapier"; //$NON-NLS-1$
   public static final String MS_PAPIER_FARBEN_ROLLEN_PAPIER = "PapierFarbenRollenPapier"; //$NON-NLS-1$
   public static final String MS_FREMDARBEITEN_TYPEN = "FremdarbeitenTypen"; //$NON-NLS-1$
   public static final String MS_MENGEN_SATZ_ERSCHWERNISSE = "MengenSatzErschwernisse"; //$NON-NLS-1$
   public static final String MS_FREMDKOSTEN_AUFSCHLAGE = "FremdkostenAufschläge"; //$NON-NLS-1$
   public static final String MS_FORMAT_TABELLEN_EINTRAGE = "FormatTabellenEinträge"; //$NON-NLS-1$

   /**
    * Built with this object as parent, so these twelve members are non-null once the instance
    * exists. Their setters fill them rather than replace them, so a reference taken from a getter
    * stays the live member.
    */
   protected FalzSchemata _falzSchemata = new FalzSchemata( this );
   protected Orientierungen _orientierungen = new Orientierungen( this );
   /**
    * These eight start null and are assigned only by their setters. Reading them through the
    * getter, not the field, is what triggers the database load.
    */
   protected Voreinstellungen1 _voreinstellungen1;
   protected Voreinstellungen2 _voreinstellungen2;
   protected VoreinstellungEinzelneKomponenten _einzelneKomponenten;
   protected VoreinstellungRechenoptionen _rechenoptionen;
   protected VoreinstellungAusgabeOptionen _ausgabeOptionen;
   protected VoreinstellungZuschussBogenOffset _zuschussBogenOffset;
   protected VoreinstellungZuschussEndlos _zuschussEndlos;
   protected StandardFormate _standardFormate = new StandardFormate( this );
   protected VorbelegungLieferformate _lieferformateBogenPapier = new VorbelegungLieferformate( this );
   protected VorbelegungRollenbreiten _rollenbreiten = new VorbelegungRollenbreiten( this );
   protected VorbelegungBogenGrammaturen _grammaturenBogenPapier = new VorbelegungBogenGrammaturen( this );
   protected VorbelegungRollenGrammaturen _grammaturenRollenPapier = new VorbelegungRollenGrammaturen( this );
   protected VorbelegungBogenPapierFarben _papierFarbenBogenPapier = new VorbelegungBogenPapierFarben( this );
   protected VorbelegungRollenPapierFarben _papierFarbenRollenPapier = new VorbelegungRollenPapierFarben( this );
   protected VorbelegungFremdarbeitenTypen _fremdarbeitenTypen;
   protected SatzErschwernisse _mengenSatzErschwernisse = new SatzErschwernisse( this );
   protected FremdkostenAufschlue4ge _fremdkostenAufschläge = new FremdkostenAufschlue4ge( this );
   protected FormatTabellenEintrue4ge _formatTabellenEinträge = new FormatTabellenEintrue4ge( this );

   /**
    * After this() returns, every field initializer has run, so the id is set on a fully built
    * object.
    */
   public KalkulationsParameterGenerated( Integer iId )
   {
      this();
      setId( iId );
   }

   /**
    * Links the new object to msParent; the twelve eagerly built members still use this object, not
    * msParent, as their own parent.
    */
   public KalkulationsParameterGenerated( MsObject msParent )
   {
      this();
      setParent( msParent );
   }

   public KalkulationsParameterGenerated()
   {
   }

   /**
    * Fills the existing FalzSchemata from msCollection instead of swapping the reference, so
    * holders of the object returned by getFalzSchemata work on the same instance afterwards.
    */
   public void setFalzSchemata( MsCollection msCollection )
   {
      this._falzSchemata.fillFrom( msCollection );
   }

   public FalzSchemata getFalzSchemata()
   {
      return this._falzSchemata;
   }

   /**
    * This is the same in-place fill as setFalzSchemata, here for the Orientierungen member.
    */
   public void setOrientierungen( MsCollection msCollection )
   {
      this._orientierungen.fillFrom( msCollection );
   }

   public Orientierungen getOrientierungen()
   {
      return this._orientierungen;
   }

   /**
    * Before returning the held reference, this calls queryLoadObject through the database of the
    * object returned by the static Kalkulation.getKalkulation(). The cast to MsKomponentenObject
    * throws ClassCastException if that object is of another type. The load runs again on every
    * call.
    */
   public Voreinstellungen1 getVoreinstellungen1()
   {
      ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject( this._voreinstellungen1 );
      return this._voreinstellungen1;
   }

   /**
    * Only swaps the reference; nothing is loaded here, and the next call to getVoreinstellungen1
    * loads the new object.
    */
   public void setVoreinstellungen1( Voreinstellungen1 voreinstellungen1 )
   {
      this._voreinstellungen1 = voreinstellungen1;
   }

   /**
    * This follows the same load-then-return sequence as getVoreinstellungen1, here for
    * Voreinstellungen2.
    */
   public Voreinstellungen2 getVoreinstellungen2()
   {
      ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject( this._voreinstellungen2 );
      return this._voreinstellungen2;
   }

   public void setVoreinstellungen2( Voreinstellungen2 voreinstellungen2 )
   {
      this._voreinstellungen2 = voreinstellungen2;
   }

   /**
    * This getter loads on every call, like the other Voreinstellung getters, and depends on the
    * same Kalkulation.getKalkulation() cast.
    */
   public VoreinstellungEinzelneKomponenten getEinzelneKomponenten()
   {
      ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject( this._einzelneKomponenten );
      return this._einzelneKomponenten;
   }

   /**
    * This setter only replaces the reference; the load is deferred to the getter.
    */
   public void setEinzelneKomponenten( VoreinstellungEinzelneKomponenten einzelneKomponenten )
   {
      this._einzelneKomponenten = einzelneKomponenten;
   }

   /**
    * The load-before-return here matches getVoreinstellungen1, so callers must have a current
    * Kalkulation whenever they read this member.
    */
   public VoreinstellungRechenoptionen getRechenoptionen()
   {
      ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject( this._rechenoptionen );
      return this._rechenoptionen;
   }

   public void setRechenoptionen( VoreinstellungRechenoptionen rechenoptionen )
   {
      this._rechenoptionen = rechenoptionen;
   }

   public VoreinstellungAusgabeOptionen getAusgabeOptionen()
   {
      ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject( this._ausgabeOptionen );
      return this._ausgabeOptionen;
   }

   public void setAusgabeOptionen( VoreinstellungAusgabeOptionen ausgabeOptionen )
   {
      this._ausgabeOptionen = ausgabeOptionen;
   }

   /**
    * The same deferred load applies here. Reading the _zuschussBogenOffset field directly, as
    * childs() does, skips it.
    */
   public VoreinstellungZuschussBogenOffset getZuschussBogenOffset()
   {
      ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject( this._zuschussBogenOffset );
      return this._zuschussBogenOffset;
   }

   public void setZuschussBogenOffset( VoreinstellungZuschussBogenOffset zuschussBogenOffset )
   {
      this._zuschussBogenOffset = zuschussBogenOffset;
   }

   /**
    * This is the last of the Voreinstellung getters that share the load-then-return pattern.
    */
   public VoreinstellungZuschussEndlos getZuschussEndlos()
   {
      ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject( this._zuschussEndlos );
      return this._zuschussEndlos;
   }

   public void setZuschussEndlos( VoreinstellungZuschussEndlos zuschussEndlos )
   {
      this._zuschussEndlos = zuschussEndlos;
   }

   /**
    * This fills the member created at construction, so getStandardFormate returns that one
    * instance for the object's whole life.
    */
   public void setStandardFormate( MsCollection msCollection )
   {
      this._standardFormate.fillFrom( msCollection );
   }

   public StandardFormate getStandardFormate()
   {
      return this._standardFormate;
   }

   /**
    * The member is named LieferformateBogenPapier in its key, field and property name, while its
    * type is VorbelegungLieferformate; lookups go by the key and property name.
    */
   public void setLieferformateBogenPapier( MsCollection msCollection )
   {
      this._lieferformateBogenPapier.fillFrom( msCollection );
   }

   public VorbelegungLieferformate getLieferformateBogenPapier()
   {
      return this._lieferformateBogenPapier;
   }

   /**
    * Like the other collection setters, this one and the four below it fill their existing member
    * from msCollection and never replace the reference.
    */
   public void setRollenbreiten( MsCollection msCollection )
   {
      this._rollenbreiten.fillFrom( msCollection );
   }

   public VorbelegungRollenbreiten getRollenbreiten()
   {
      return this._rollenbreiten;
   }

   public void setGrammaturenBogenPapier( MsCollection msCollection )
   {
      this._grammaturenBogenPapier.fillFrom( msCollection );
   }

   public VorbelegungBogenGrammaturen getGrammaturenBogenPapier()
   {
      return this._grammaturenBogenPapier;
   }

   public void setGrammaturenRollenPapier( MsCollection msCollection )
   {
      this._grammaturenRollenPapier.fillFrom( msCollection );
   }

   public VorbelegungRollenGrammaturen getGrammaturenRollenPapier()
   {
      return this._grammaturenRollenPapier;
   }

   public void setPapierFarbenBogenPapier( MsCollection msCollection )
   {
      this._papierFarbenBogenPapier.fillFrom( msCollection );
   }

   public VorbelegungBogenPapierFarben getPapierFarbenBogenPapier()
   {
      return this._papierFarbenBogenPapier;
   }

   public void setPapierFarbenRollenPapier( MsCollection msCollection )
   {
      this._papierFarbenRollenPapier.fillFrom( msCollection );
   }

   public VorbelegungRollenPapierFarben getPapierFarbenRollenPapier()
   {
      return this._papierFarbenRollenPapier;
   }

   /**
    * This getter holds a single reference, unlike the list-backed members around it. Like the
    * Voreinstellung getters, it loads the object through the database on each call.
    */
   public VorbelegungFremdarbeitenTypen getFremdarbeitenTypen()
   {
      ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject( this._fremdarbeitenTypen );
      return this._fremdarbeitenTypen;
   }

   /**
    * This setter swaps the reference without loading; the getter loads on the next call.
    */
   public void setFremdarbeitenTypen( VorbelegungFremdarbeitenTypen fremdarbeitenTypen )
   {
      this._fremdarbeitenTypen = fremdarbeitenTypen;
   }

   public void setMengenSatzErschwernisse( MsCollection msCollection )
   {
      this._mengenSatzErschwernisse.fillFrom( msCollection );
   }

   public SatzErschwernisse getMengenSatzErschwernisse()
   {
      return this._mengenSatzErschwernisse;
   }

   /**
    * The method name keeps the umlaut, while the field's type name uses the spelling
    * FremdkostenAufschlue4ge.
    */
   public void setFremdkostenAufschläge( MsCollection msCollection )
   {
      this._fremdkostenAufschläge.fillFrom( msCollection );
   }

   public FremdkostenAufschlue4ge getFremdkostenAufschläge()
   {
      return this._fremdkostenAufschläge;
   }

   /**
    * This fills the existing FormatTabellenEintrue4ge instance in place, like the other collection
    * setters.
    */
   public void setFormatTabellenEinträge( MsCollection msCollection )
   {
      this._formatTabellenEinträge.fillFrom( msCollection );
   }

   public FormatTabellenEintrue4ge getFormatTabellenEinträge()
   {
      return this._formatTabellenEinträge;
   }

   /**
    * Starts from the superclass list and appends all twenty members by key. It reads the fields
    * directly rather than through the getters, so it triggers no database load. The eight single
    * references are added as stored, which is null if their setter was never called.
    */
   @Override
   public MsChilds childs()
   {
      MsChilds msChilds = super.childs();
      msChilds.add( MS_FALZ_SCHEMATA, this._falzSchemata );
      msChilds.add( MS_ORIENTIERUNGEN, this._orientierungen );
      msChilds.add( MS_VOREINSTELLUNGEN1, this._voreinstellungen1 );
      msChilds.add( MS_VOREINSTELLUNGEN2, this._voreinstellungen2 );
      msChilds.add( MS_EINZELNE_KOMPONENTEN, this._einzelneKomponenten );
      msChilds.add( MS_RECHENOPTIONEN, this._rechenoptionen );
      msChilds.add( MS_AUSGABE_OPTIONEN, this._ausgabeOptionen );
      msChilds.add( MS_ZUSCHUSS_BOGEN_OFFSET, this._zuschussBogenOffset );
      msChilds.add( MS_ZUSCHUSS_ENDLOS, this._zuschussEndlos );
      msChilds.add( MS_STANDARD_FORMATE, this._standardFormate );
      msChilds.add( MS_LIEFERFORMATE_BOGEN_PAPIER, this._lieferformateBogenPapier );
      msChilds.add( MS_ROLLENBREITEN, this._rollenbreiten );
      msChilds.add( MS_GRAMMATUREN_BOGEN_PAPIER, this._grammaturenBogenPapier );
      msChilds.add( MS_GRAMMATUREN_ROLLEN_PAPIER, this._grammaturenRollenPapier );
      msChilds.add( MS_PAPIER_FARBEN_BOGEN_PAPIER, this._papierFarbenBogenPapier );
      msChilds.add( MS_PAPIER_FARBEN_ROLLEN_PAPIER, this._papierFarbenRollenPapier );
      msChilds.add( MS_FREMDARBEITEN_TYPEN, this._fremdarbeitenTypen );
      msChilds.add( MS_MENGEN_SATZ_ERSCHWERNISSE, this._mengenSatzErschwernisse );
      msChilds.add( MS_FREMDKOSTEN_AUFSCHLAGE, this._fremdkostenAufschläge );
      msChilds.add( MS_FORMAT_TABELLEN_EINTRAGE, this._formatTabellenEinträge );
      return msChilds;
   }

   /**
    * This pairs each member's fully qualified type name with its property name. The property names
    * match the getter and setter suffixes with a lowercase first letter, and the order matches
    * childs(). A new member therefore needs a key constant, a childs() entry and an ivars() entry.
    */
   @Override
   public MsIvars ivars()
   {
      final MsIvars msIvars = super.ivars();
      msIvars.add( "beltavia.kalkulation.komponente.FalzSchemata", "falzSchemata" ); //$NON-NLS-1$ //$NON-NLS-2$
      msIvars.add( "beltavia.kalkulation.komponente.Orientierungen", "orientierungen" ); //$NON-NLS-1$ //$NON-NLS-2$
      msIvars.add( "beltavia.kalkulation.komponente.Voreinstellungen1", "voreinstellungen1" ); //$NON-NLS-1$ //$NON-NLS-2$
      msIvars.add( "beltavia.kalkulation.komponente.Voreinstellungen2", "voreinstellungen2" ); //$NON-NLS-1$ //$NON-NLS-2$
      msIvars.add( "beltavia.kalkulation.komponente.VoreinstellungEinzelneKomponenten", "einzelneKomponenten" ); //$NON-NLS-1$ //$NON-NLS-2$
      msIvars.add( "beltavia.kalkulation.komponente.VoreinstellungRechenoptionen", "rechenoptionen" ); //$NON-NLS-1$ //$NON-NLS-2$
      msIvars.add( "beltavia.kalkulation.komponente.VoreinstellungAusgabeOptionen", "ausgabeOptionen" ); //$NON-NLS-1$ //$NON-NLS-2$
      msIvars.add( "beltavia.kalkulation.komponente.VoreinstellungZuschussBogenOffset", "zuschussBogenOffset" ); //$NON-NLS-1$ //$NON-NLS-2$
      msIvars.add( "beltavia.kalkulation.komponente.VoreinstellungZuschussEndlos", "zuschussEndlos" ); //$NON-NLS-1$ //$NON-NLS-2$
      msIvars.add( "beltavia.kalkulation.komponente.StandardFormate", "standardFormate" ); //$NON-NLS-1$ //$NON-NLS-2$
      msIvars.add( "beltavia.kalkulation.komponente.VorbelegungLieferformate", "lieferformateBogenPapier" ); //$NON-NLS-1$ //$NON-NLS-2$
      msIvars.add( "beltavia.kalkulation.komponente.VorbelegungRollenbreiten", "rollenbreiten" ); //$NON-NLS-1$ //$NON-NLS-2$
      msIvars.add( "beltavia.kalkulation.komponente.VorbelegungBogenGrammaturen", "grammaturenBogenPapier" ); //$NON-NLS-1$ //$NON-NLS-2$
      msIvars.add( "beltavia.kalkulation.komponente.VorbelegungRollenGrammaturen", "grammaturenRollenPapier" ); //$NON-NLS-1$ //$NON-NLS-2$
      msIvars.add( "beltavia.kalkulation.komponente.VorbelegungBogenPapierFarben", "papierFarbenBogenPapier" ); //$NON-NLS-1$ //$NON-NLS-2$
      msIvars.add( "beltavia.kalkulation.komponente.VorbelegungRollenPapierFarben", "papierFarbenRollenPapier" ); //$NON-NLS-1$ //$NON-NLS-2$
      msIvars.add( "beltavia.kalkulation.komponente.VorbelegungFremdarbeitenTypen", "fremdarbeitenTypen" ); //$NON-NLS-1$ //$NON-NLS-2$
      msIvars.add( "beltavia.kalkulation.komponente.SatzErschwernisse", "mengenSatzErschwernisse" ); //$NON-NLS-1$ //$NON-NLS-2$
      msIvars.add( "beltavia.kalkulation.komponente.FremdkostenAufschlue4ge", "fremdkostenAufschläge" ); //$NON-NLS-1$ //$NON-NLS-2$
      msIvars.add( "beltavia.kalkulation.komponente.FormatTabellenEintrue4ge", "formatTabellenEinträge" ); //$NON-NLS-1$ //$NON-NLS-2$
      return msIvars;
   }

   /**
    * Adds nothing to the superclass import; the XML element is handled by the superclass
    * implementation.
    */
   @Override
   public void importData( ImportedData importedData, XmlElement xmlElement )
   {
      super.importData( importedData, xmlElement );
   }

   /**
    * Returns the superclass result unchanged; no field of this class is added here.
    */
   @Override
   public NamedObjectIds getAlleFelder()
   {
      return super.getAlleFelder();
   }

   /**
    * This delegates to the superclass without changing the list-element text.
    */
   @Override
   public String getAsListenElement( ListenElement listenElement )
   {
      return super.getAsListenElement( listenElement );
   }

   /**
    * This returns the superclass text unchanged.
    */
   @Override
   public String infoString()
   {
      return super.infoString();
   }
}
