/*
 * Batch size: classifications counted together per letter check in classifyAlphabet.
 */
package com.melrivia.leepi.classroom

const val N_SAMPLES = 15
