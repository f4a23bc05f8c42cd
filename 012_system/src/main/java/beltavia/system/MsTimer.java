package beltavia.system;

public class MsTimer
{
}
