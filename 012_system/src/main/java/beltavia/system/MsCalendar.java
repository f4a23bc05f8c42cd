package beltavia.system;

public class MsCalendar
{
}
