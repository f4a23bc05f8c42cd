/*
 * Groups material rows by material category. It reuses the material accumulator, but titles the
 * block with the category and matches rows through the stored material's category.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.NachkalkulationmaterialGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class StatistikSummenMaterialKategorieItem extends StatistikSummenMaterialItem {

	public StatistikSummenMaterialKategorieItem() {
		// The constructor chain runs through both parents, so two accumulators are built and
		// discarded before this one is kept.
		summe = new SollIstItemEinzelkosten();
	}

	public StatistikSummenMaterialKategorieItem(int msOid) {
		super(msOid);
	}

	public StatistikSummenMaterialKategorieItem(Integer msOid) {
		super(msOid);
	}
	
	public StatistikSummenMaterialKategorieItem(AbstractStatistikItem summe) {
		super(summe);
	}

	public StatistikSummenMaterialKategorieItem(MsObject item) {
		super(item);
	}

	public StatistikSummenMaterialKategorieItem(MsObject item,
			AbstractStatistikItem summe) {
		super(item, summe);
	}

	public StatistikSummenMaterialKategorieItem(boolean keineHolInstanz) {
		super(keineHolInstanz);
	}

	@Override
	public XmlElement createXmlElement(XmlElement root) {
		XmlElement materialKategorie = new XmlElement("Materialkategorie");
		root.addXmlElement(materialKategorie);
		materialKategorie.addXmlElement(new XmlElement("BlockTitel", 
			((NachkalkulationmaterialGenerated) summe.getMaterial())
				.getMaterialKategorie().infoString()));
		return materialKategorie;
	}

	
	public String typAsString() {
		return "Materialkategorie";
	}


	@Override
	public boolean isSame(MsObject zeile) {
		if (item == null) {
			return false;
		}
		// The comparison target is the category, not the material: a summary bound to material A
		// matches when zeile equals A's category, so callers must pass the category. Item must be
		// an AbstractMaterialObject, or the cast fails.
		return ((AbstractMaterialObject) item).getMaterialKategorie().equals(zeile);
	}
	
	
}
