/*
 * Links one Erlös Bereich with one Erlös group and writes that pair to XML and page data. The
 * three-argument constructor first runs the MsObject constructor, which registers the link and
 * initializes its three tax accounts, and then sets both ends. XML output either nests the
 * superclass output under a Leaf named after the group, or writes a "gruppe" element with the
 * object ids of the link, the Bereich and the group.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaErluf6sGruppeBereichGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class BuhaErluf6sGruppeBereich
	extends BuhaErluf6sGruppeBereichGenerated {
		
		public BuhaErluf6sGruppeBereich() {
			super();
		}

		public BuhaErluf6sGruppeBereich(Integer i) {
			super(i);
		}

		public BuhaErluf6sGruppeBereich(MsObject object) {
			super(object);
			MsSystem.getDatabase().addObject(this);
			initKontoFürVolleUmsatzsteuer();
			initKontoFürHalbeUmsatzsteuer();
			initKontoFürKeineUmsatzsteuer();
		
		}
		
		/**
		 * this(object) must come first, so registration and account init happen before the Bereich
		 * and group are set.
		 */
		public BuhaErluf6sGruppeBereich(MsObject object, 
			BuhaErluf6sBereich bereich,
			BuhaErluf6sGruppe gruppe
			) {
		    this(object); 
		         
	       setErlösBereich(bereich);
	       setErlösGruppe(gruppe);
	     
		 }
		 
		/**
		 * The Leaf is added to the container before the superclass fills it, so the superclass
		 * output ends up inside the Leaf and not directly in p_container.
		 */
		public void append2LevelsAsXmlTo(
			XmlElement p_container) {
				XmlElement child = new XmlElement("Leaf", ((BuhaAbstractGruppe)getErlösGruppe()).getBezeichnung().get());
			p_container.addXmlElement(child);
			super.append2LevelsAsXmlTo(child);
			
		}
		public void appendAsXmlTo(XmlElement p_container) {
			XmlElement bereich =
				p_container.appendXmlElement("gruppe");
			bereich.addXmlElement(
				"objectId",
				createObjectId().toString());
			
			bereich.addXmlElement(
				"bereich",
			    getErlösBereich().createObjectId().toString()
				);
			bereich.addXmlElement(
				"gruppe",
			   getErlösGruppe().createObjectId().toString()
				);
			
		
		}
			public MsObject getSqlParent() {
			return parent();
		}
		/**
		 * The superclass table is merged in via addTable, then the names of the group's three tax
		 * accounts are added; the group is cast to BuhaAbstractGruppe to reach those accounts.
		 */
		public ParameterHashtable getThePageDataForGruppe() {
			ParameterHashtable table =
				new ParameterHashtable(
					new String[] {
						"String",
						"volleUmsatzsteuerGruppe",
						"String",
						"halbeUmsatzsteuerGruppe",
						"String",
						"keineUmsatzsteuerGruppe"
						
						});
		table.addTable(super.getThePageDataForGruppe());
		table.putString(
					"volleUmsatzsteuerGruppe",
					((BuhaAbstractGruppe)getErlösGruppe()).getKontoFürVolleUmsatzsteuerAsNamedObjectId().getName());
		table.putString(
						"halbeUmsatzsteuerGruppe",
						((BuhaAbstractGruppe)getErlösGruppe()).getKontoFürHalbeUmsatzsteuerAsNamedObjectId().getName());
		table.putString(
							"keineUmsatzsteuerGruppe",
							((BuhaAbstractGruppe)getErlösGruppe()).getKontoFürKeineUmsatzsteuerAsNamedObjectId().getName());	
	
		
			return table;
		}
		/**
		 * The two info strings are joined with no separator.
		 */
		public String infoString() {
			return
				this.getErlösBereich().infoString()
				+ this.getErlösGruppe().infoString()
				
					;
			
		}
		public static void main(String[] args) {
			MsObject sys = new BuhaErluf6sGruppeBereich();
			System.out.println("Dummy: " + sys.toString());
		}
		void newMethod() {
		}
	}
