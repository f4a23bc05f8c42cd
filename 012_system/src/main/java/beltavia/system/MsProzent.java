package beltavia.system;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A percentage, kept with at least two places ("15,00"), so that dividing it by 100 keeps the
 * rate exact: 10,00 div(100) gives 0,10.
 */
public class MsProzent extends MsFixedDecimal
{
	public MsProzent() {
		super();
		atLeastTwoPlaces();
	}
	public MsProzent(int i) {
		super(i);
		atLeastTwoPlaces();
	}
	public MsProzent(String s) {
		super(s);
		atLeastTwoPlaces();
	}
	public MsProzent(BigDecimal b) {
		super(b);
		atLeastTwoPlaces();
	}
	public MsProzent(MsFixedDecimal other) {
		super(other);
		atLeastTwoPlaces();
	}
	private void atLeastTwoPlaces() {
		if (value.scale() < 2) value = value.setScale(2, RoundingMode.HALF_UP);
	}
	public MsProzent copy() {
		return new MsProzent(this);
	}
	public MsProzent copyAsMsProzent() {
		return new MsProzent(this);
	}
}
