/*
 * A material summary row. The default accumulator is a SollIstItemEinzelkosten, and the XML block
 * is an element named Material that carries the material's info text. Every init method stores the
 * material as item and clears summe after setting it up. initForMaterialAuftrag needs summe to be
 * an AuftragssammelbogenItemForEinzelkosten instead.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class StatistikSummenMaterialItem extends StatistikSummenItem {
	
	
	public StatistikSummenMaterialItem() {
		// The implicit super() call first builds a SollIstItemProKostenstelle, which this
		// assignment replaces.
		super.summe = new SollIstItemEinzelkosten();
	} 
	
	public StatistikSummenMaterialItem(int msOid) {
		super(msOid);
	}

	public StatistikSummenMaterialItem(Integer msOid) {
		super(msOid);
	}
	
	public StatistikSummenMaterialItem(MsObject item,
			AbstractStatistikItem summe) {
		super(item, summe);
	}

	public StatistikSummenMaterialItem(AbstractStatistikItem summe) {
		// The base no-argument constructor runs first, and its accumulator is then overwritten by
		// the given one.
		super.summe = summe;
	}

	public StatistikSummenMaterialItem(MsObject item) {
		super(item);
	}

	public StatistikSummenMaterialItem(boolean keineHolInstanz) {
		super(keineHolInstanz);
	}


	public XmlElement createXmlElement(XmlElement root) {
		XmlElement material = new XmlElement("Material", 
			super.summe.getMaterial().infoString());
		root.addXmlElement(material);
		return material;
	}
	
	
	public void initFor(MsObject material) {
		// The cast rejects anything but a Nachkalkulationmaterial with ClassCastException; unlike
		// the base initFor, this one clears summe afterwards.
		item = (Nachkalkulationmaterial) material;
		((SollIstItemEinzelkosten) summe).initFor(material);
		summe.clear();
	}
	
	
	public void initForMaterial(Nachkalkulationmaterial material,
			Kostenstelle kostenstelle, MsDateRange zeitraum) {
		item = material;
		((SollIstItemEinzelkosten) summe).initForMaterial(material, kostenstelle, zeitraum);
		summe.clear();
	}


	public void initForMaterial(Nachkalkulationmaterial material,
			MsDateRange zeitraum) {
		item = material;
		((SollIstItemEinzelkosten) summe).initForMaterial(material, zeitraum);
		summe.clear();
	}
	
	
	public void initForMaterialAuftrag(Nachkalkulationmaterial material, Kostenstelle kostenstelle, Mitarbeiter mitarbeiter, MsDate auftragsdatum) {
		item = material;
		((AuftragssammelbogenItemForEinzelkosten) summe).initForMaterial(material, kostenstelle, mitarbeiter, auftragsdatum);
		summe.clear();
	}
	
	public String typAsString() {
		return "Material";
	}
	
	public void initForMaterialAuftrag(Nachkalkulationmaterial material, Kostenstelle kostenstelle, Mitarbeiter mitarbeiter) {
		item = material;
		((AuftragssammelbogenItemForEinzelkosten) summe).initForMaterial(material, kostenstelle, mitarbeiter);
		summe.clear();
	}

}
