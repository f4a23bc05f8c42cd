/*
 * Collection of lamination films that can write every format of every film it holds into an XML
 * element and can create a fresh, empty collection of its own kind.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KaschierfolienGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class Kaschierfolien
	extends beltavia.kalkulation.komponente.generated.KaschierfolienGenerated
{
	public Kaschierfolien()
	{
		super();
	}
	
	public Kaschierfolien(java.lang.Integer initId)
	{
		super( initId );
	}
	
	public Kaschierfolien(MsObject parent)
	{
		super( parent );
		
	}
	
	public void addFormateElement(XmlElement parent) {

		// The formats of all films are gathered into one list first, then each is appended to
		// parent as material XML in list order.
		Formate formate = new Formate();
		for(int i=0;i<size();++i){
			formate.addAll(((KaschierfolienGenerated)this).get(i).getFormate());
		}
		
		for(int i=0;i<formate.size();++i){
			((AbstractMaterialFormat)formate.get(i)).appendMaterialAsXmlTo(parent);
		}
	}
	
	public java.lang.String infoString()
	{
		return super.infoString();
	}

	public static void main(String[] args)
	{

		Kaschierfolien dummy = new Kaschierfolien();
		System.out.println("Dummy: " + dummy.toString());

	}
	
	public AbstractMaterialien initMaterialienWithoutDefault(){
		return new Kaschierfolien();
	}
}
