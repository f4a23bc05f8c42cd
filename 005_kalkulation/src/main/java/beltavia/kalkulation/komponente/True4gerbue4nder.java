/*
 * True4gerbue4nder is a collection of True4gerband items. It can emit all their widths as XML and
 * flatten them into material leaves.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.True4gerbue4nderGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class True4gerbue4nder extends True4gerbue4nderGenerated {
	public True4gerbue4nder() {
	}

	public True4gerbue4nder(Integer dbId) {
		super(dbId);
	}

	public True4gerbue4nder(MsObject parent) {
		super(parent);
	}

	/**
	 * First gathers the widths of every item into one list, then appends each width as XML in that
	 * order.
	 */
	public void addFormateElement(XmlElement xmlParent) {
		Breiten breiten = new Breiten();
		for (int i = 0; i < size(); i++) {
			breiten.addAll(get(i).getBreiten());

		}
		for (int i = 0; i < breiten.size(); i++) {
			breiten.get(i).appendMaterialAsXmlTo(xmlParent);
		}
	}

	public String infoString() {
		return super.infoString();
	}

	/**
	 * Returns a new, empty collection of the same type.
	 */
	public AbstractMaterialien initMaterialienWithoutDefault() {
		return new True4gerbue4nder();
	}

	public static void main(String[] args) {
		MsObject dummyObj = new True4gerbue4nder();
		System.out.println("Dummy: " + dummyObj.toString());
	}

	/**
	 * Sorts this collection in place before walking it. Positions before getBeginPosition() are
	 * skipped, and each remaining item contributes its own leaves.
	 */
	public AbstractMaterialien getMaterialLeaves() {
		bubbleSort();
		Materialien materialien = new Materialien();
		for (int i = getBeginPosition(); i < size(); i++) {
			materialien.addAll(getMaterial(i).getMaterialLeaves());
		}
		return materialien;
	}

}
