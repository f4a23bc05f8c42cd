package beltavia.system;

public class MsDate
{
}
