/*
 * Stand-in for libc++_shared.so, the C++ runtime that DetRecLib loads before the engine. The
 * engine stand-in (detrec.c) is plain C and needs nothing from it, so this library is empty.
 */
