package beltavia.system;

public class MsFixedDecimalField
{
}
