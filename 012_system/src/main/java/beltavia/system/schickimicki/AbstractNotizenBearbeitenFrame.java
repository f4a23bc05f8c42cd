package beltavia.system.schickimicki;

public class AbstractNotizenBearbeitenFrame
{
}
