package beltavia.system;

public class MsFixedDecimal
{
}
