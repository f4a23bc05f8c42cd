/*
 * Credit-note object that adds a single amount field, _betrag, to TwGutschrift. It registers that
 * field in the two lists the superclass builds: in childs() under the key Betrag, and in ivars()
 * as a type name plus a field name. The remaining overrides only forward to the superclass.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwGutschrift;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

abstract public class EinkGutschriftGenerated extends TwGutschrift {
   /**
    * Starts as an empty MsAmount, so getBetrag returns null only after setBetrag was given null.
    */
   protected MsAmount _betrag = new MsAmount();
   
   public EinkGutschriftGenerated()
   {
   }
   
   public EinkGutschriftGenerated( Integer systemObjectId )
   {
      this();
      this.setId( systemObjectId );
   }
   
   public EinkGutschriftGenerated( MsObject initParent )
   {
      this();
      this.setParent( initParent );
   }

   public MsAmount getBetrag()
   {
      return( _betrag );
   }
   
   public void setBetrag( MsAmount newBetrag )
   {
      _betrag = newBetrag;
   }

   public MsChilds childs()
   {
      MsChilds thisChilds = super.childs();
      // Inherited entries come first. The key Betrag here and the name betrag in ivars() refer to
      // the same field, so they must be renamed together.
      thisChilds.add( "Betrag", _betrag );
      return thisChilds;
   }

   public MsIvars ivars()
   {
      MsIvars thisIvars = super.ivars();
      thisIvars.add( "beltavia.system.MsAmount", "betrag" );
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
