/*
 * Links one `VerkErluf6sBereich` to one `VerkErluf6sGruppe` as a stored assignment under a parent.
 * Constructors taking a parent register the object with the database; the three-argument one also
 * sets both ends of the link.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.Erluf6sBereichGruppeZuordnungGenerated;

	/**
	 * This class is the implementation of table <code>Erluf6sBereichGruppeZuordnung</code>. 
	 */
	
	public class Erluf6sBereichGruppeZuordnung extends Erluf6sBereichGruppeZuordnungGenerated {
	
		public Erluf6sBereichGruppeZuordnung() {
		}
		
		public Erluf6sBereichGruppeZuordnung(Integer id) {
			this();
			setId(id);
		}
		
		public Erluf6sBereichGruppeZuordnung(MsObject parent) {
			this();
			setParent(parent);
			MsSystem.getDatabase().addObject(this);
		}
		
		/**
		 * Bereich and gruppe are set only after `this(parent)` has already added the object to the
		 * database.
		 */
		public Erluf6sBereichGruppeZuordnung(MsObject parent, VerkErluf6sBereich bereich, VerkErluf6sGruppe gruppe) {
			this(parent);
			setBereich(bereich);
			setGruppe(gruppe);
		}
		
		/**
		 * Writes two id elements straight into `father`, with no wrapper element and no superclass
		 * call; a missing bereich or gruppe makes `getObjectId` fail with a null pointer.
		 */
		public void appendAsXmlTo(XmlElement father, String requestorProcess) {
			father.addXmlElement(new XmlElement("bereich", getBereich().getObjectId().toString()));
			father.addXmlElement(new XmlElement("gruppe",  getGruppe().getObjectId().toString()));
		}
		
		public MsObject getSqlParent() {
			return parent();
		}
			
		public String infoString() {
			return super.infoString();
		}
		
		public static void main(String argue[]) {
			MsObject x = new Erluf6sBereichGruppeZuordnung();
			System.out.println("Dummy: " + x.toString());
		}
		
		void newMethod() {
		}
	}
