package beltavia.system;

public class MsVersion
{
}
