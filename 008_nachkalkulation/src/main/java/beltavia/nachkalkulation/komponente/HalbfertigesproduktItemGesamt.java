package beltavia.nachkalkulation.komponente;

public class HalbfertigesproduktItemGesamt extends HalbfertigesproduktItem {
	public HalbfertigesproduktItemGesamt() {
		super();
	}
}
