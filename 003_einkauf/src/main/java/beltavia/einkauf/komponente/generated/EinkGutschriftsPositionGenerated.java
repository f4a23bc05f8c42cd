/*
 * Credit-note position that adds a reference to an EinkKostenGruppe on top of
 * TwGutschriftsPosition. Unlike a plain value field, the reference is handed to the Einkauf
 * database's queryLoadObject each time getKostenGruppe reads it. childs() and ivars() append the
 * field to the lists built by the superclass, and the other overrides only forward.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkKostenGruppe;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwGutschriftsPosition;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

abstract public class EinkGutschriftsPositionGenerated extends TwGutschriftsPosition {
   /**
    * Has no initializer, so it stays null until setKostenGruppe or other code assigns it.
    */
   protected EinkKostenGruppe _kostenGruppe;
   
   public EinkGutschriftsPositionGenerated()
   {
   }
   
   public EinkGutschriftsPositionGenerated( Integer systemObjectId )
   {
      this();
      this.setId( systemObjectId );
   }
   
   public EinkGutschriftsPositionGenerated( MsObject initParent )
   {
      this();
      this.setParent( initParent );
   }

   /**
    * Das Get holt die Daten von der Datenbank
    */
   public EinkKostenGruppe getKostenGruppe()
   {
      // Runs on every call, not only the first, and passes the field even when it is null.
      Einkauf.getEinkauf().getDatabase().queryLoadObject( _kostenGruppe );
      return( _kostenGruppe );
   }
   
   public void setKostenGruppe( EinkKostenGruppe newKostenGruppe )
   {
      _kostenGruppe = newKostenGruppe;
   }

   public MsChilds childs()
   {
      MsChilds thisChilds = super.childs();
      // Added even when null. The key KostenGruppe here and the name kostenGruppe in ivars() refer
      // to this field and change together.
      thisChilds.add( "KostenGruppe", _kostenGruppe );
      return thisChilds;
   }

   public MsIvars ivars()
   {
      MsIvars thisIvars = super.ivars();
      thisIvars.add( "beltavia.einkauf.komponente.EinkKostenGruppe", "kostenGruppe" );
      return thisIvars;
   }

   public void importData( ImportedData importedData, XmlElement xml )
   {
      super.importData( importedData, xml );
   }
   
   @Override
   public NamedObjectIds getAlleFelder()
   {
      return super.getAlleFelder();
   }

   @Override
   public String getAsListenElement( ListenElement listenElement )
   {
      return super.getAsListenElement( listenElement );
   }

   public String infoString()
   {
      return super.infoString();
   }

}
