package beltavia.system;

public class MsIntegers
{
}
