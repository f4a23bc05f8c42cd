package beltavia.system;

public class MsNil
{
}
