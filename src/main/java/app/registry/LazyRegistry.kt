package app.registry

import shallowupdate4.HandleShallowUpdateV1_4
import shallowupdate4.HandleShallowUpdateV1_5
import shallowupdate14.HandleShallowUpdateV1_14
import shallowupdate43.HandleShallowUpdateV1_43
import shallowupdate46.HandleShallowUpdateV1_46
import shallowupdate53.HandleShallowUpdateV1_53
import shallowupdate57.HandleShallowUpdateV1_57
import shallowupdate58.HandleShallowUpdateV1_58
import shallowupdate61.HandleShallowUpdateV1_61
import shallowupdate64.HandleShallowUpdateV1_64
import shallowupdate96.HandleShallowUpdateV1_96
import shallowupdate99.HandleShallowUpdateV1_99
import shallowupdate102.HandleShallowUpdateV1_102
import shallowupdate111.HandleShallowUpdateV1_111
import shallowupdate115.HandleShallowUpdateV1_115
import shallowupdate147.HandleShallowUpdateV1_147
import shallowupdate150.HandleShallowUpdateV1_150
import shallowupdate152.HandleShallowUpdateV1_152
import shallowupdate157.HandleShallowUpdateV1_157
import shallowupdate161.HandleShallowUpdateV1_161
import shallowupdate164.HandleShallowUpdateV1_164
import shallowupdate168.HandleShallowUpdateV1_168
import shallowupdate171.HandleShallowUpdateV1_171
import shallowupdate198.HandleShallowUpdateV1_198
import shallowupdate203.HandleShallowUpdateV1_203
import shallowupdate206.HandleShallowUpdateV1_206
import wallpaper01.WallpaperServiceProvider01
import wallpaper01.WallpaperServiceProvider02
import wallpaper01.WallpaperServiceProvider03
import wallpaper04.WallpaperServiceProvider04
import wallpaper04.WallpaperServiceProvider05
import wallpaper04.WallpaperServiceProvider06
import wallpaper07.WallpaperServiceProvider07
import wallpaper07.WallpaperServiceProvider08
import wallpaper07.WallpaperServiceProvider09
import wallpaper10.WallpaperServiceProvider10
import wallpaper10.WallpaperServiceProvider11
import wallpaper10.WallpaperServiceProvider12
import wallpaper13.WallpaperServiceProvider13
import wallpaper13.WallpaperServiceProvider14
import wallpaper13.WallpaperServiceProvider15
import wallpaper16.WallpaperServiceProvider16
import wallpaper16.WallpaperServiceProvider17
import wallpaper16.WallpaperServiceProvider18
import wallpaper19.WallpaperServiceProvider19
import wallpaper19.WallpaperServiceProvider20
import wallpaper19.WallpaperServiceProvider21
import wallpaper22.WallpaperServiceProvider22
import wallpaper22.WallpaperServiceProvider23
import wallpaper22.WallpaperServiceProvider24
import wallpaper25.WallpaperServiceProvider25
import wallpaper25.WallpaperServiceProvider26
import wallpaper25.WallpaperServiceProvider27
import wallpaper28.WallpaperServiceProvider28
import wallpaper28.WallpaperServiceProvider29
import wallpaper28.WallpaperServiceProvider30
import wallpaper31.WallpaperServiceProvider31
import wallpaper31.WallpaperServiceProvider32
import wallpaper31.WallpaperServiceProvider33
import wallpaper34.WallpaperServiceProvider34
import wallpaper34.WallpaperServiceProvider35
import wallpaper34.WallpaperServiceProvider36
import wallpaper37.WallpaperServiceProvider37
import wallpaper37.WallpaperServiceProvider38
import wallpaper37.WallpaperServiceProvider39
import wallpaper40.WallpaperServiceProvider40
import wallpaper40.WallpaperServiceProvider41
import wallpaper40.WallpaperServiceProvider42
import wallpaper43.WallpaperServiceProvider43
import wallpaper43.WallpaperServiceProvider44
import wallpaper43.WallpaperServiceProvider45
import wallpaper46.WallpaperServiceProvider46
import wallpaper46.WallpaperServiceProvider47
import wallpaper46.WallpaperServiceProvider48
import wallpaper49.WallpaperServiceProvider49
import wallpaper49.WallpaperServiceProvider50
import wallpaper49.WallpaperServiceProvider51
import wallpaper52.WallpaperServiceProvider52
import wallpaper52.WallpaperServiceProvider53
import wallpaper52.WallpaperServiceProvider54
import wallpaper55.WallpaperServiceProvider55
import wallpaper55.WallpaperServiceProvider56
import wallpaper55.WallpaperServiceProvider57
import wallpaper58.WallpaperServiceProvider58
import wallpaper58.WallpaperServiceProvider59
import wallpaper58.WallpaperServiceProvider60
import wallpaper61.WallpaperServiceProvider61
import wallpaper61.WallpaperServiceProvider62
import wallpaper61.WallpaperServiceProvider63
import wallpaper64.WallpaperServiceProvider64
import wallpaper64.WallpaperServiceProvider65
import wallpaper64.WallpaperServiceProvider66
import wallpaper67.WallpaperServiceProvider67
import wallpaper67.WallpaperServiceProvider68
import wallpaper67.WallpaperServiceProvider69
import wallpaper70.WallpaperServiceProvider70
import wallpaper70.WallpaperServiceProvider71
import wallpaper70.WallpaperServiceProvider72
import wallpaper73.WallpaperServiceProvider73
import wallpaper73.WallpaperServiceProvider74
import wallpaper73.WallpaperServiceProvider75
import wallpaper76.WallpaperServiceProvider76
import wallpaper76.WallpaperServiceProvider77
import wallpaper76.WallpaperServiceProvider78
import wallpaper79.WallpaperServiceProvider79
import wallpaper79.WallpaperServiceProvider80
import wallpaper79.WallpaperServiceProvider81
import wallpaper82.WallpaperServiceProvider82
import wallpaper82.WallpaperServiceProvider83
import wallpaper82.WallpaperServiceProvider84
import wallpaper85.WallpaperServiceProvider85
import wallpaper85.WallpaperServiceProvider86
import wallpaper85.WallpaperServiceProvider87
import wallpaper88.WallpaperServiceProvider88
import wallpaper88.WallpaperServiceProvider89
import wallpaper88.WallpaperServiceProvider90
import wallpaper91.WallpaperServiceProvider91
import wallpaper91.WallpaperServiceProvider92
import wallpaper91.WallpaperServiceProvider93
import wallpaper94.WallpaperServiceProvider94
import wallpaper94.WallpaperServiceProvider95
import wallpaper94.WallpaperServiceProvider96
import wallpaper97.WallpaperServiceProvider97
import wallpaper97.WallpaperServiceProvider98
import wallpaper97.WallpaperServiceProvider99
import wallpaper100.WallpaperServiceProvider100
import wallpaper100.WallpaperServiceProvider101
import wallpaper100.WallpaperServiceProvider102
import wallpaper103.WallpaperServiceProvider103
import wallpaper103.WallpaperServiceProvider104
import wallpaper103.WallpaperServiceProvider105
import wallpaper106.WallpaperServiceProvider106
import wallpaper106.WallpaperServiceProvider107
import wallpaper106.WallpaperServiceProvider108
import wallpaper109.WallpaperServiceProvider109
import wallpaper109.WallpaperServiceProvider110
import wallpaper109.WallpaperServiceProvider111
import wallpaper112.WallpaperServiceProvider112
import wallpaper112.WallpaperServiceProvider113
import wallpaper112.WallpaperServiceProvider114
import wallpaper115.WallpaperServiceProvider115
import wallpaper115.WallpaperServiceProvider116
import wallpaper115.WallpaperServiceProvider117
import wallpaper118.WallpaperServiceProvider118
import wallpaper118.WallpaperServiceProvider119
import wallpaper118.WallpaperServiceProvider120
import wallpaper121.WallpaperServiceProvider121
import wallpaper121.WallpaperServiceProvider122
import wallpaper121.WallpaperServiceProvider123
import wallpaper124.WallpaperServiceProvider124
import wallpaper124.WallpaperServiceProvider125
import wallpaper124.WallpaperServiceProvider126
import wallpaper127.WallpaperServiceProvider127
import wallpaper127.WallpaperServiceProvider128
import wallpaper127.WallpaperServiceProvider129
import wallpaper130.WallpaperServiceProvider130
import wallpaper130.WallpaperServiceProvider131
import wallpaper130.WallpaperServiceProvider132
import wallpaper133.WallpaperServiceProvider133
import wallpaper133.WallpaperServiceProvider134
import wallpaper133.WallpaperServiceProvider135
import wallpaper136.WallpaperServiceProvider136
import wallpaper136.WallpaperServiceProvider137
import wallpaper136.WallpaperServiceProvider138
import wallpaper139.WallpaperServiceProvider139
import wallpaper139.WallpaperServiceProvider140
import wallpaper139.WallpaperServiceProvider141
import wallpaper142.WallpaperServiceProvider142
import wallpaper142.WallpaperServiceProvider143
import wallpaper142.WallpaperServiceProvider144
import wallpaper145.WallpaperServiceProvider145
import wallpaper145.WallpaperServiceProvider146
import wallpaper145.WallpaperServiceProvider147
import wallpaper148.WallpaperServiceProvider148
import wallpaper148.WallpaperServiceProvider149
import wallpaper148.WallpaperServiceProvider150
import wallpaper151.WallpaperServiceProvider151
import wallpaper151.WallpaperServiceProvider152
import wallpaper151.WallpaperServiceProvider153
import wallpaper154.WallpaperServiceProvider154
import wallpaper154.WallpaperServiceProvider155
import wallpaper154.WallpaperServiceProvider156
import wallpaper157.WallpaperServiceProvider157
import wallpaper157.WallpaperServiceProvider158
import wallpaper157.WallpaperServiceProvider159
import wallpaper160.WallpaperServiceProvider160
import wallpaper160.WallpaperServiceProvider161
import wallpaper160.WallpaperServiceProvider162
import wallpaper163.WallpaperServiceProvider163
import wallpaper163.WallpaperServiceProvider164
import wallpaper163.WallpaperServiceProvider165
import wallpaper166.WallpaperServiceProvider166
import wallpaper166.WallpaperServiceProvider167
import wallpaper166.WallpaperServiceProvider168
import wallpaper169.WallpaperServiceProvider169
import wallpaper169.WallpaperServiceProvider170
import wallpaper169.WallpaperServiceProvider171
import wallpaper172.WallpaperServiceProvider172
import wallpaper172.WallpaperServiceProvider173
import wallpaper172.WallpaperServiceProvider174
import wallpaper175.WallpaperServiceProvider175
import wallpaper175.WallpaperServiceProvider176
import wallpaper175.WallpaperServiceProvider177
import wallpaper178.WallpaperServiceProvider178
import wallpaper178.WallpaperServiceProvider179
import wallpaper178.WallpaperServiceProvider180
import wallpaper181.WallpaperServiceProvider181
import wallpaper181.WallpaperServiceProvider182
import wallpaper181.WallpaperServiceProvider183
import wallpaper184.WallpaperServiceProvider184
import wallpaper184.WallpaperServiceProvider185
import wallpaper184.WallpaperServiceProvider186
import wallpaper187.WallpaperServiceProvider187
import wallpaper187.WallpaperServiceProvider188
import wallpaper187.WallpaperServiceProvider189
import wallpaper190.WallpaperServiceProvider190
import wallpaper190.WallpaperServiceProvider191
import wallpaper190.WallpaperServiceProvider192
import wallpaper193.WallpaperServiceProvider193
import wallpaper193.WallpaperServiceProvider194
import wallpaper193.WallpaperServiceProvider195
import wallpaper196.WallpaperServiceProvider196
import wallpaper196.WallpaperServiceProvider197
import wallpaper196.WallpaperServiceProvider198
import wallpaper199.WallpaperServiceProvider199
import wallpaper199.WallpaperServiceProvider200
import wallpaper199.WallpaperServiceProvider201
import wallpaper202.WallpaperServiceProvider202
import wallpaper202.WallpaperServiceProvider203
import wallpaper202.WallpaperServiceProvider204
import wallpaper205.WallpaperServiceProvider205
import wallpaper205.WallpaperServiceProvider206
import wallpaper205.WallpaperServiceProvider207
import wallpaper208.WallpaperServiceProvider208
import wallpaper208.WallpaperServiceProvider209
import wallpaper208.WallpaperServiceProvider210
import wallpaper211.WallpaperServiceProvider211
import wallpaper211.WallpaperServiceProvider212
import wallpaper211.WallpaperServiceProvider213
import wallpaper214.WallpaperServiceProvider214
import wallpaper214.WallpaperServiceProvider215
import wallpaper214.WallpaperServiceProvider216
import wallpaper217.WallpaperServiceProvider217
import wallpaper217.WallpaperServiceProvider218
import wallpaper217.WallpaperServiceProvider219
import wallpaper220.WallpaperServiceProvider220
import wallpaper220.WallpaperServiceProvider221
import wallpaper220.WallpaperServiceProvider222
import wallpaper223.WallpaperServiceProvider223
import wallpaper223.WallpaperServiceProvider224
import wallpaper223.WallpaperServiceProvider225
import wallpaper226.WallpaperServiceProvider226
import wallpaper226.WallpaperServiceProvider227
import wallpaper226.WallpaperServiceProvider228
import wallpaper229.WallpaperServiceProvider229
import wallpaper229.WallpaperServiceProvider230
import wallpaper229.WallpaperServiceProvider231
import wallpaper232.WallpaperServiceProvider232
import wallpaper232.WallpaperServiceProvider233
import wallpaper232.WallpaperServiceProvider234
import wallpaper235.WallpaperServiceProvider235
import wallpaper235.WallpaperServiceProvider236
import wallpaper235.WallpaperServiceProvider237
import wallpaper238.WallpaperServiceProvider238
import wallpaper238.WallpaperServiceProvider239
import wallpaper238.WallpaperServiceProvider240
import wallpaper241.WallpaperServiceProvider241
import wallpaper241.WallpaperServiceProvider242
import wallpaper241.WallpaperServiceProvider243
import wallpaper244.WallpaperServiceProvider244
import wallpaper244.WallpaperServiceProvider245
import wallpaper244.WallpaperServiceProvider246
import wallpaper247.WallpaperServiceProvider247
import wallpaper247.WallpaperServiceProvider248
import wallpaper247.WallpaperServiceProvider249
import wallpaper250.WallpaperServiceProvider250
import wallpaper250.WallpaperServiceProvider251
import wallpaper250.WallpaperServiceProvider252
import wallpaper253.WallpaperServiceProvider253
import wallpaper253.WallpaperServiceProvider254
import wallpaper253.WallpaperServiceProvider255
import wallpaper256.WallpaperServiceProvider256
import wallpaper256.WallpaperServiceProvider257
import wallpaper256.WallpaperServiceProvider258
import wallpaper259.WallpaperServiceProvider259
import wallpaper259.WallpaperServiceProvider260
import wallpaper259.WallpaperServiceProvider261
import wallpaper262.WallpaperServiceProvider262
import wallpaper262.WallpaperServiceProvider263
import wallpaper262.WallpaperServiceProvider264
import wallpaper265.WallpaperServiceProvider265
import wallpaper265.WallpaperServiceProvider266
import wallpaper265.WallpaperServiceProvider267
import wallpaper268.WallpaperServiceProvider268
import wallpaper268.WallpaperServiceProvider269
import wallpaper268.WallpaperServiceProvider270
import wallpaper271.WallpaperServiceProvider271
import wallpaper271.WallpaperServiceProvider272
import wallpaper271.WallpaperServiceProvider273
import wallpaper274.WallpaperServiceProvider274
import wallpaper274.WallpaperServiceProvider275
import wallpaper274.WallpaperServiceProvider276
import wallpaper277.WallpaperServiceProvider277
import wallpaper277.WallpaperServiceProvider278
import wallpaper277.WallpaperServiceProvider279
import wallpaper280.WallpaperServiceProvider280
import wallpaper280.WallpaperServiceProvider281
import wallpaper280.WallpaperServiceProvider282
import wallpaper283.WallpaperServiceProvider283
import wallpaper283.WallpaperServiceProvider284
import wallpaper283.WallpaperServiceProvider285
import wallpaper286.WallpaperServiceProvider286
import wallpaper286.WallpaperServiceProvider287
import wallpaper286.WallpaperServiceProvider288
import wallpaper289.WallpaperServiceProvider289
import wallpaper289.WallpaperServiceProvider290
import wallpaper289.WallpaperServiceProvider291
import wallpaper292.WallpaperServiceProvider292
import wallpaper292.WallpaperServiceProvider293
import wallpaper292.WallpaperServiceProvider294
import wallpaper295.WallpaperServiceProvider295
import wallpaper295.WallpaperServiceProvider296
import wallpaper295.WallpaperServiceProvider297
import wallpaper298.WallpaperServiceProvider298
import wallpaper298.WallpaperServiceProvider299
import wallpaper298.WallpaperServiceProvider300
import wallpaper301.WallpaperServiceProvider301
import wallpaper301.WallpaperServiceProvider302
import wallpaper301.WallpaperServiceProvider303
import wallpaper304.WallpaperServiceProvider304
import wallpaper304.WallpaperServiceProvider305
import wallpaper304.WallpaperServiceProvider306
import wallpaper307.WallpaperServiceProvider307
import wallpaper307.WallpaperServiceProvider308
import wallpaper307.WallpaperServiceProvider309
import wallpaper310.WallpaperServiceProvider310
import wallpaper310.WallpaperServiceProvider311
import wallpaper310.WallpaperServiceProvider312
import wallpaper313.WallpaperServiceProvider313
import wallpaper313.WallpaperServiceProvider314
import wallpaper313.WallpaperServiceProvider315
import wallpaper316.WallpaperServiceProvider316
import wallpaper316.WallpaperServiceProvider317
import wallpaper316.WallpaperServiceProvider318
import wallpaper319.WallpaperServiceProvider319
import wallpaper319.WallpaperServiceProvider320
import wallpaper319.WallpaperServiceProvider321
import wallpaper322.WallpaperServiceProvider322
import wallpaper322.WallpaperServiceProvider323
import wallpaper322.WallpaperServiceProvider324
import wallpaper325.WallpaperServiceProvider325
import wallpaper325.WallpaperServiceProvider326
import wallpaper325.WallpaperServiceProvider327
import wallpaper328.WallpaperServiceProvider328
import wallpaper328.WallpaperServiceProvider329
import wallpaper328.WallpaperServiceProvider330
import wallpaper331.WallpaperServiceProvider331
import wallpaper331.WallpaperServiceProvider332
import wallpaper331.WallpaperServiceProvider333
import wallpaper334.WallpaperServiceProvider334
import wallpaper334.WallpaperServiceProvider335
import wallpaper334.WallpaperServiceProvider336
import wallpaper337.WallpaperServiceProvider337
import wallpaper337.WallpaperServiceProvider338
import wallpaper337.WallpaperServiceProvider339
import wallpaper340.WallpaperServiceProvider340
import wallpaper340.WallpaperServiceProvider341
import wallpaper340.WallpaperServiceProvider342
import wallpaper343.WallpaperServiceProvider343
import wallpaper343.WallpaperServiceProvider344
import wallpaper343.WallpaperServiceProvider345
import wallpaper346.WallpaperServiceProvider346
import wallpaper346.WallpaperServiceProvider347
import wallpaper346.WallpaperServiceProvider348
import wallpaper349.WallpaperServiceProvider349
import wallpaper349.WallpaperServiceProvider350
import wallpaper349.WallpaperServiceProvider351
import wallpaper352.WallpaperServiceProvider352
import wallpaper352.WallpaperServiceProvider353
import wallpaper352.WallpaperServiceProvider354
import wallpaper355.WallpaperServiceProvider355
import wallpaper355.WallpaperServiceProvider356
import wallpaper355.WallpaperServiceProvider357
import wallpaper358.WallpaperServiceProvider358
import wallpaper358.WallpaperServiceProvider359
import wallpaper358.WallpaperServiceProvider360
import wallpaper361.WallpaperServiceProvider361
import wallpaper361.WallpaperServiceProvider362
import wallpaper361.WallpaperServiceProvider363
import wallpaper364.WallpaperServiceProvider364
import wallpaper364.WallpaperServiceProvider365
import wallpaper364.WallpaperServiceProvider366
import wallpaper367.WallpaperServiceProvider367
import wallpaper367.WallpaperServiceProvider368
import wallpaper367.WallpaperServiceProvider369
import wallpaper370.WallpaperServiceProvider370
import wallpaper370.WallpaperServiceProvider371
import wallpaper370.WallpaperServiceProvider372
import wallpaper373.WallpaperServiceProvider373
import wallpaper373.WallpaperServiceProvider374
import wallpaper373.WallpaperServiceProvider375

// Registry of lazily created providers and handles.
class LazyRegistry(

    val lazyHandle004: Lazy<HandleShallowUpdateV1_4>,
    val lazyHandle005: Lazy<HandleShallowUpdateV1_5>,
    val lazyHandle014: Lazy<HandleShallowUpdateV1_14>,
    val lazyHandle043: Lazy<HandleShallowUpdateV1_43>,
    val lazyHandle046: Lazy<HandleShallowUpdateV1_46>,
    val lazyHandle053: Lazy<HandleShallowUpdateV1_53>,
    val lazyHandle057: Lazy<HandleShallowUpdateV1_57>,
    val lazyHandle058: Lazy<HandleShallowUpdateV1_58>,
    val lazyHandle061: Lazy<HandleShallowUpdateV1_61>,
    val lazyHandle064: Lazy<HandleShallowUpdateV1_64>,
    val lazyHandle096: Lazy<HandleShallowUpdateV1_96>,
    val lazyHandle099: Lazy<HandleShallowUpdateV1_99>,
    val lazyHandle102: Lazy<HandleShallowUpdateV1_102>,
    val lazyHandle111: Lazy<HandleShallowUpdateV1_111>,
    val lazyHandle115: Lazy<HandleShallowUpdateV1_115>,
    val lazyHandle147: Lazy<HandleShallowUpdateV1_147>,
    val lazyHandle150: Lazy<HandleShallowUpdateV1_150>,
    val lazyHandle152: Lazy<HandleShallowUpdateV1_152>,
    val lazyHandle157: Lazy<HandleShallowUpdateV1_157>,
    val lazyHandle161: Lazy<HandleShallowUpdateV1_161>,
    val lazyHandle164: Lazy<HandleShallowUpdateV1_164>,
    val lazyHandle168: Lazy<HandleShallowUpdateV1_168>,
    val lazyHandle171: Lazy<HandleShallowUpdateV1_171>,
    val lazyHandle198: Lazy<HandleShallowUpdateV1_198>,
    val lazyHandle203: Lazy<HandleShallowUpdateV1_203>,
    val lazyHandle206: Lazy<HandleShallowUpdateV1_206>,

    val lazyProvider01: Lazy<WallpaperServiceProvider01>,
    val lazyProvider02: Lazy<WallpaperServiceProvider02>,
    val lazyProvider03: Lazy<WallpaperServiceProvider03>,
    val lazyProvider04: Lazy<WallpaperServiceProvider04>,
    val lazyProvider05: Lazy<WallpaperServiceProvider05>,
    val lazyProvider06: Lazy<WallpaperServiceProvider06>,
    val lazyProvider07: Lazy<WallpaperServiceProvider07>,
    val lazyProvider08: Lazy<WallpaperServiceProvider08>,
    val lazyProvider09: Lazy<WallpaperServiceProvider09>,
    val lazyProvider10: Lazy<WallpaperServiceProvider10>,
    val lazyProvider11: Lazy<WallpaperServiceProvider11>,
    val lazyProvider12: Lazy<WallpaperServiceProvider12>,
    val lazyProvider13: Lazy<WallpaperServiceProvider13>,
    val lazyProvider14: Lazy<WallpaperServiceProvider14>,
    val lazyProvider15: Lazy<WallpaperServiceProvider15>,
    val lazyProvider16: Lazy<WallpaperServiceProvider16>,
    val lazyProvider17: Lazy<WallpaperServiceProvider17>,
    val lazyProvider18: Lazy<WallpaperServiceProvider18>,
    val lazyProvider19: Lazy<WallpaperServiceProvider19>,
    val lazyProvider20: Lazy<WallpaperServiceProvider20>,
    val lazyProvider21: Lazy<WallpaperServiceProvider21>,
    val lazyProvider22: Lazy<WallpaperServiceProvider22>,
    val lazyProvider23: Lazy<WallpaperServiceProvider23>,
    val lazyProvider24: Lazy<WallpaperServiceProvider24>,
    val lazyProvider25: Lazy<WallpaperServiceProvider25>,
    val lazyProvider26: Lazy<WallpaperServiceProvider26>,
    val lazyProvider27: Lazy<WallpaperServiceProvider27>,
    val lazyProvider28: Lazy<WallpaperServiceProvider28>,
    val lazyProvider29: Lazy<WallpaperServiceProvider29>,
    val lazyProvider30: Lazy<WallpaperServiceProvider30>,
    val lazyProvider31: Lazy<WallpaperServiceProvider31>,
    val lazyProvider32: Lazy<WallpaperServiceProvider32>,
    val lazyProvider33: Lazy<WallpaperServiceProvider33>,
    val lazyProvider34: Lazy<WallpaperServiceProvider34>,
    val lazyProvider35: Lazy<WallpaperServiceProvider35>,
    val lazyProvider36: Lazy<WallpaperServiceProvider36>,
    val lazyProvider37: Lazy<WallpaperServiceProvider37>,
    val lazyProvider38: Lazy<WallpaperServiceProvider38>,
    val lazyProvider39: Lazy<WallpaperServiceProvider39>,
    val lazyProvider40: Lazy<WallpaperServiceProvider40>,
    val lazyProvider41: Lazy<WallpaperServiceProvider41>,
    val lazyProvider42: Lazy<WallpaperServiceProvider42>,
    val lazyProvider43: Lazy<WallpaperServiceProvider43>,
    val lazyProvider44: Lazy<WallpaperServiceProvider44>,
    val lazyProvider45: Lazy<WallpaperServiceProvider45>,
    val lazyProvider46: Lazy<WallpaperServiceProvider46>,
    val lazyProvider47: Lazy<WallpaperServiceProvider47>,
    val lazyProvider48: Lazy<WallpaperServiceProvider48>,
    val lazyProvider49: Lazy<WallpaperServiceProvider49>,
    val lazyProvider50: Lazy<WallpaperServiceProvider50>,
    val lazyProvider51: Lazy<WallpaperServiceProvider51>,
    val lazyProvider52: Lazy<WallpaperServiceProvider52>,
    val lazyProvider53: Lazy<WallpaperServiceProvider53>,
    val lazyProvider54: Lazy<WallpaperServiceProvider54>,
    val lazyProvider55: Lazy<WallpaperServiceProvider55>,
    val lazyProvider56: Lazy<WallpaperServiceProvider56>,
    val lazyProvider57: Lazy<WallpaperServiceProvider57>,
    val lazyProvider58: Lazy<WallpaperServiceProvider58>,
    val lazyProvider59: Lazy<WallpaperServiceProvider59>,
    val lazyProvider60: Lazy<WallpaperServiceProvider60>,
    val lazyProvider61: Lazy<WallpaperServiceProvider61>,
    val lazyProvider62: Lazy<WallpaperServiceProvider62>,
    val lazyProvider63: Lazy<WallpaperServiceProvider63>,
    val lazyProvider64: Lazy<WallpaperServiceProvider64>,
    val lazyProvider65: Lazy<WallpaperServiceProvider65>,
    val lazyProvider66: Lazy<WallpaperServiceProvider66>,
    val lazyProvider67: Lazy<WallpaperServiceProvider67>,
    val lazyProvider68: Lazy<WallpaperServiceProvider68>,
    val lazyProvider69: Lazy<WallpaperServiceProvider69>,
    val lazyProvider70: Lazy<WallpaperServiceProvider70>,
    val lazyProvider71: Lazy<WallpaperServiceProvider71>,
    val lazyProvider72: Lazy<WallpaperServiceProvider72>,
    val lazyProvider73: Lazy<WallpaperServiceProvider73>,
    val lazyProvider74: Lazy<WallpaperServiceProvider74>,
    val lazyProvider75: Lazy<WallpaperServiceProvider75>,
    val lazyProvider76: Lazy<WallpaperServiceProvider76>,
    val lazyProvider77: Lazy<WallpaperServiceProvider77>,
    val lazyProvider78: Lazy<WallpaperServiceProvider78>,
    val lazyProvider79: Lazy<WallpaperServiceProvider79>,
    val lazyProvider80: Lazy<WallpaperServiceProvider80>,
    val lazyProvider81: Lazy<WallpaperServiceProvider81>,
    val lazyProvider82: Lazy<WallpaperServiceProvider82>,
    val lazyProvider83: Lazy<WallpaperServiceProvider83>,
    val lazyProvider84: Lazy<WallpaperServiceProvider84>,
    val lazyProvider85: Lazy<WallpaperServiceProvider85>,
    val lazyProvider86: Lazy<WallpaperServiceProvider86>,
    val lazyProvider87: Lazy<WallpaperServiceProvider87>,
    val lazyProvider88: Lazy<WallpaperServiceProvider88>,
    val lazyProvider89: Lazy<WallpaperServiceProvider89>,
    val lazyProvider90: Lazy<WallpaperServiceProvider90>,
    val lazyProvider91: Lazy<WallpaperServiceProvider91>,
    val lazyProvider92: Lazy<WallpaperServiceProvider92>,
    val lazyProvider93: Lazy<WallpaperServiceProvider93>,
    val lazyProvider94: Lazy<WallpaperServiceProvider94>,
    val lazyProvider95: Lazy<WallpaperServiceProvider95>,
    val lazyProvider96: Lazy<WallpaperServiceProvider96>,
    val lazyProvider97: Lazy<WallpaperServiceProvider97>,
    val lazyProvider98: Lazy<WallpaperServiceProvider98>,
    val lazyProvider99: Lazy<WallpaperServiceProvider99>,
    val lazyProvider100: Lazy<WallpaperServiceProvider100>,
    val lazyProvider101: Lazy<WallpaperServiceProvider101>,
    val lazyProvider102: Lazy<WallpaperServiceProvider102>,
    val lazyProvider103: Lazy<WallpaperServiceProvider103>,
    val lazyProvider104: Lazy<WallpaperServiceProvider104>,
    val lazyProvider105: Lazy<WallpaperServiceProvider105>,
    val lazyProvider106: Lazy<WallpaperServiceProvider106>,
    val lazyProvider107: Lazy<WallpaperServiceProvider107>,
    val lazyProvider108: Lazy<WallpaperServiceProvider108>,
    val lazyProvider109: Lazy<WallpaperServiceProvider109>,
    val lazyProvider110: Lazy<WallpaperServiceProvider110>,
    val lazyProvider111: Lazy<WallpaperServiceProvider111>,
    val lazyProvider112: Lazy<WallpaperServiceProvider112>,
    val lazyProvider113: Lazy<WallpaperServiceProvider113>,
    val lazyProvider114: Lazy<WallpaperServiceProvider114>,
    val lazyProvider115: Lazy<WallpaperServiceProvider115>,
    val lazyProvider116: Lazy<WallpaperServiceProvider116>,
    val lazyProvider117: Lazy<WallpaperServiceProvider117>,
    val lazyProvider118: Lazy<WallpaperServiceProvider118>,
    val lazyProvider119: Lazy<WallpaperServiceProvider119>,
    val lazyProvider120: Lazy<WallpaperServiceProvider120>,
    val lazyProvider121: Lazy<WallpaperServiceProvider121>,
    val lazyProvider122: Lazy<WallpaperServiceProvider122>,
    val lazyProvider123: Lazy<WallpaperServiceProvider123>,
    val lazyProvider124: Lazy<WallpaperServiceProvider124>,
    val lazyProvider125: Lazy<WallpaperServiceProvider125>,
    val lazyProvider126: Lazy<WallpaperServiceProvider126>,
    val lazyProvider127: Lazy<WallpaperServiceProvider127>,
    val lazyProvider128: Lazy<WallpaperServiceProvider128>,
    val lazyProvider129: Lazy<WallpaperServiceProvider129>,
    val lazyProvider130: Lazy<WallpaperServiceProvider130>,
    val lazyProvider131: Lazy<WallpaperServiceProvider131>,
    val lazyProvider132: Lazy<WallpaperServiceProvider132>,
    val lazyProvider133: Lazy<WallpaperServiceProvider133>,
    val lazyProvider134: Lazy<WallpaperServiceProvider134>,
    val lazyProvider135: Lazy<WallpaperServiceProvider135>,
    val lazyProvider136: Lazy<WallpaperServiceProvider136>,
    val lazyProvider137: Lazy<WallpaperServiceProvider137>,
    val lazyProvider138: Lazy<WallpaperServiceProvider138>,
    val lazyProvider139: Lazy<WallpaperServiceProvider139>,
    val lazyProvider140: Lazy<WallpaperServiceProvider140>,
    val lazyProvider141: Lazy<WallpaperServiceProvider141>,
    val lazyProvider142: Lazy<WallpaperServiceProvider142>,
    val lazyProvider143: Lazy<WallpaperServiceProvider143>,
    val lazyProvider144: Lazy<WallpaperServiceProvider144>,
    val lazyProvider145: Lazy<WallpaperServiceProvider145>,
    val lazyProvider146: Lazy<WallpaperServiceProvider146>,
    val lazyProvider147: Lazy<WallpaperServiceProvider147>,
    val lazyProvider148: Lazy<WallpaperServiceProvider148>,
    val lazyProvider149: Lazy<WallpaperServiceProvider149>,
    val lazyProvider150: Lazy<WallpaperServiceProvider150>,
    val lazyProvider151: Lazy<WallpaperServiceProvider151>,
    val lazyProvider152: Lazy<WallpaperServiceProvider152>,
    val lazyProvider153: Lazy<WallpaperServiceProvider153>,
    val lazyProvider154: Lazy<WallpaperServiceProvider154>,
    val lazyProvider155: Lazy<WallpaperServiceProvider155>,
    val lazyProvider156: Lazy<WallpaperServiceProvider156>,
    val lazyProvider157: Lazy<WallpaperServiceProvider157>,
    val lazyProvider158: Lazy<WallpaperServiceProvider158>,
    val lazyProvider159: Lazy<WallpaperServiceProvider159>,
    val lazyProvider160: Lazy<WallpaperServiceProvider160>,
    val lazyProvider161: Lazy<WallpaperServiceProvider161>,
    val lazyProvider162: Lazy<WallpaperServiceProvider162>,
    val lazyProvider163: Lazy<WallpaperServiceProvider163>,
    val lazyProvider164: Lazy<WallpaperServiceProvider164>,
    val lazyProvider165: Lazy<WallpaperServiceProvider165>,
    val lazyProvider166: Lazy<WallpaperServiceProvider166>,
    val lazyProvider167: Lazy<WallpaperServiceProvider167>,
    val lazyProvider168: Lazy<WallpaperServiceProvider168>,
    val lazyProvider169: Lazy<WallpaperServiceProvider169>,
    val lazyProvider170: Lazy<WallpaperServiceProvider170>,
    val lazyProvider171: Lazy<WallpaperServiceProvider171>,
    val lazyProvider172: Lazy<WallpaperServiceProvider172>,
    val lazyProvider173: Lazy<WallpaperServiceProvider173>,
    val lazyProvider174: Lazy<WallpaperServiceProvider174>,
    val lazyProvider175: Lazy<WallpaperServiceProvider175>,
    val lazyProvider176: Lazy<WallpaperServiceProvider176>,
    val lazyProvider177: Lazy<WallpaperServiceProvider177>,
    val lazyProvider178: Lazy<WallpaperServiceProvider178>,
    val lazyProvider179: Lazy<WallpaperServiceProvider179>,
    val lazyProvider180: Lazy<WallpaperServiceProvider180>,
    val lazyProvider181: Lazy<WallpaperServiceProvider181>,
    val lazyProvider182: Lazy<WallpaperServiceProvider182>,
    val lazyProvider183: Lazy<WallpaperServiceProvider183>,
    val lazyProvider184: Lazy<WallpaperServiceProvider184>,
    val lazyProvider185: Lazy<WallpaperServiceProvider185>,
    val lazyProvider186: Lazy<WallpaperServiceProvider186>,
    val lazyProvider187: Lazy<WallpaperServiceProvider187>,
    val lazyProvider188: Lazy<WallpaperServiceProvider188>,
    val lazyProvider189: Lazy<WallpaperServiceProvider189>,
    val lazyProvider190: Lazy<WallpaperServiceProvider190>,
    val lazyProvider191: Lazy<WallpaperServiceProvider191>,
    val lazyProvider192: Lazy<WallpaperServiceProvider192>,
    val lazyProvider193: Lazy<WallpaperServiceProvider193>,
    val lazyProvider194: Lazy<WallpaperServiceProvider194>,
    val lazyProvider195: Lazy<WallpaperServiceProvider195>,
    val lazyProvider196: Lazy<WallpaperServiceProvider196>,
    val lazyProvider197: Lazy<WallpaperServiceProvider197>,
    val lazyProvider198: Lazy<WallpaperServiceProvider198>,
    val lazyProvider199: Lazy<WallpaperServiceProvider199>,
    val lazyProvider200: Lazy<WallpaperServiceProvider200>,
    val lazyProvider201: Lazy<WallpaperServiceProvider201>,
    val lazyProvider202: Lazy<WallpaperServiceProvider202>,
    val lazyProvider203: Lazy<WallpaperServiceProvider203>,
    val lazyProvider204: Lazy<WallpaperServiceProvider204>,
    val lazyProvider205: Lazy<WallpaperServiceProvider205>,
    val lazyProvider206: Lazy<WallpaperServiceProvider206>,
    val lazyProvider207: Lazy<WallpaperServiceProvider207>,
    val lazyProvider208: Lazy<WallpaperServiceProvider208>,
    val lazyProvider209: Lazy<WallpaperServiceProvider209>,
    val lazyProvider210: Lazy<WallpaperServiceProvider210>,
    val lazyProvider211: Lazy<WallpaperServiceProvider211>,
    val lazyProvider212: Lazy<WallpaperServiceProvider212>,
    val lazyProvider213: Lazy<WallpaperServiceProvider213>,
    val lazyProvider214: Lazy<WallpaperServiceProvider214>,
    val lazyProvider215: Lazy<WallpaperServiceProvider215>,
    val lazyProvider216: Lazy<WallpaperServiceProvider216>,
    val lazyProvider217: Lazy<WallpaperServiceProvider217>,
    val lazyProvider218: Lazy<WallpaperServiceProvider218>,
    val lazyProvider219: Lazy<WallpaperServiceProvider219>,
    val lazyProvider220: Lazy<WallpaperServiceProvider220>,
    val lazyProvider221: Lazy<WallpaperServiceProvider221>,
    val lazyProvider222: Lazy<WallpaperServiceProvider222>,
    val lazyProvider223: Lazy<WallpaperServiceProvider223>,
    val lazyProvider224: Lazy<WallpaperServiceProvider224>,
    val lazyProvider225: Lazy<WallpaperServiceProvider225>,
    val lazyProvider226: Lazy<WallpaperServiceProvider226>,
    val lazyProvider227: Lazy<WallpaperServiceProvider227>,
    val lazyProvider228: Lazy<WallpaperServiceProvider228>,
    val lazyProvider229: Lazy<WallpaperServiceProvider229>,
    val lazyProvider230: Lazy<WallpaperServiceProvider230>,
    val lazyProvider231: Lazy<WallpaperServiceProvider231>,
    val lazyProvider232: Lazy<WallpaperServiceProvider232>,
    val lazyProvider233: Lazy<WallpaperServiceProvider233>,
    val lazyProvider234: Lazy<WallpaperServiceProvider234>,
    val lazyProvider235: Lazy<WallpaperServiceProvider235>,
    val lazyProvider236: Lazy<WallpaperServiceProvider236>,
    val lazyProvider237: Lazy<WallpaperServiceProvider237>,
    val lazyProvider238: Lazy<WallpaperServiceProvider238>,
    val lazyProvider239: Lazy<WallpaperServiceProvider239>,
    val lazyProvider240: Lazy<WallpaperServiceProvider240>,
    val lazyProvider241: Lazy<WallpaperServiceProvider241>,
    val lazyProvider242: Lazy<WallpaperServiceProvider242>,
    val lazyProvider243: Lazy<WallpaperServiceProvider243>,
    val lazyProvider244: Lazy<WallpaperServiceProvider244>,
    val lazyProvider245: Lazy<WallpaperServiceProvider245>,
    val lazyProvider246: Lazy<WallpaperServiceProvider246>,
    val lazyProvider247: Lazy<WallpaperServiceProvider247>,
    val lazyProvider248: Lazy<WallpaperServiceProvider248>,
    val lazyProvider249: Lazy<WallpaperServiceProvider249>,
    val lazyProvider250: Lazy<WallpaperServiceProvider250>,
    val lazyProvider251: Lazy<WallpaperServiceProvider251>,
    val lazyProvider252: Lazy<WallpaperServiceProvider252>,
    val lazyProvider253: Lazy<WallpaperServiceProvider253>,
    val lazyProvider254: Lazy<WallpaperServiceProvider254>,
    val lazyProvider255: Lazy<WallpaperServiceProvider255>,
    val lazyProvider256: Lazy<WallpaperServiceProvider256>,
    val lazyProvider257: Lazy<WallpaperServiceProvider257>,
    val lazyProvider258: Lazy<WallpaperServiceProvider258>,
    val lazyProvider259: Lazy<WallpaperServiceProvider259>,
    val lazyProvider260: Lazy<WallpaperServiceProvider260>,
    val lazyProvider261: Lazy<WallpaperServiceProvider261>,
    val lazyProvider262: Lazy<WallpaperServiceProvider262>,
    val lazyProvider263: Lazy<WallpaperServiceProvider263>,
    val lazyProvider264: Lazy<WallpaperServiceProvider264>,
    val lazyProvider265: Lazy<WallpaperServiceProvider265>,
    val lazyProvider266: Lazy<WallpaperServiceProvider266>,
    val lazyProvider267: Lazy<WallpaperServiceProvider267>,
    val lazyProvider268: Lazy<WallpaperServiceProvider268>,
    val lazyProvider269: Lazy<WallpaperServiceProvider269>,
    val lazyProvider270: Lazy<WallpaperServiceProvider270>,
    val lazyProvider271: Lazy<WallpaperServiceProvider271>,
    val lazyProvider272: Lazy<WallpaperServiceProvider272>,
    val lazyProvider273: Lazy<WallpaperServiceProvider273>,
    val lazyProvider274: Lazy<WallpaperServiceProvider274>,
    val lazyProvider275: Lazy<WallpaperServiceProvider275>,
    val lazyProvider276: Lazy<WallpaperServiceProvider276>,
    val lazyProvider277: Lazy<WallpaperServiceProvider277>,
    val lazyProvider278: Lazy<WallpaperServiceProvider278>,
    val lazyProvider279: Lazy<WallpaperServiceProvider279>,
    val lazyProvider280: Lazy<WallpaperServiceProvider280>,
    val lazyProvider281: Lazy<WallpaperServiceProvider281>,
    val lazyProvider282: Lazy<WallpaperServiceProvider282>,
    val lazyProvider283: Lazy<WallpaperServiceProvider283>,
    val lazyProvider284: Lazy<WallpaperServiceProvider284>,
    val lazyProvider285: Lazy<WallpaperServiceProvider285>,
    val lazyProvider286: Lazy<WallpaperServiceProvider286>,
    val lazyProvider287: Lazy<WallpaperServiceProvider287>,
    val lazyProvider288: Lazy<WallpaperServiceProvider288>,
    val lazyProvider289: Lazy<WallpaperServiceProvider289>,
    val lazyProvider290: Lazy<WallpaperServiceProvider290>,
    val lazyProvider291: Lazy<WallpaperServiceProvider291>,
    val lazyProvider292: Lazy<WallpaperServiceProvider292>,
    val lazyProvider293: Lazy<WallpaperServiceProvider293>,
    val lazyProvider294: Lazy<WallpaperServiceProvider294>,
    val lazyProvider295: Lazy<WallpaperServiceProvider295>,
    val lazyProvider296: Lazy<WallpaperServiceProvider296>,
    val lazyProvider297: Lazy<WallpaperServiceProvider297>,
    val lazyProvider298: Lazy<WallpaperServiceProvider298>,
    val lazyProvider299: Lazy<WallpaperServiceProvider299>,
    val lazyProvider300: Lazy<WallpaperServiceProvider300>,
    val lazyProvider301: Lazy<WallpaperServiceProvider301>,
    val lazyProvider302: Lazy<WallpaperServiceProvider302>,
    val lazyProvider303: Lazy<WallpaperServiceProvider303>,
    val lazyProvider304: Lazy<WallpaperServiceProvider304>,
    val lazyProvider305: Lazy<WallpaperServiceProvider305>,
    val lazyProvider306: Lazy<WallpaperServiceProvider306>,
    val lazyProvider307: Lazy<WallpaperServiceProvider307>,
    val lazyProvider308: Lazy<WallpaperServiceProvider308>,
    val lazyProvider309: Lazy<WallpaperServiceProvider309>,
    val lazyProvider310: Lazy<WallpaperServiceProvider310>,
    val lazyProvider311: Lazy<WallpaperServiceProvider311>,
    val lazyProvider312: Lazy<WallpaperServiceProvider312>,
    val lazyProvider313: Lazy<WallpaperServiceProvider313>,
    val lazyProvider314: Lazy<WallpaperServiceProvider314>,
    val lazyProvider315: Lazy<WallpaperServiceProvider315>,
    val lazyProvider316: Lazy<WallpaperServiceProvider316>,
    val lazyProvider317: Lazy<WallpaperServiceProvider317>,
    val lazyProvider318: Lazy<WallpaperServiceProvider318>,
    val lazyProvider319: Lazy<WallpaperServiceProvider319>,
    val lazyProvider320: Lazy<WallpaperServiceProvider320>,
    val lazyProvider321: Lazy<WallpaperServiceProvider321>,
    val lazyProvider322: Lazy<WallpaperServiceProvider322>,
    val lazyProvider323: Lazy<WallpaperServiceProvider323>,
    val lazyProvider324: Lazy<WallpaperServiceProvider324>,
    val lazyProvider325: Lazy<WallpaperServiceProvider325>,
    val lazyProvider326: Lazy<WallpaperServiceProvider326>,
    val lazyProvider327: Lazy<WallpaperServiceProvider327>,
    val lazyProvider328: Lazy<WallpaperServiceProvider328>,
    val lazyProvider329: Lazy<WallpaperServiceProvider329>,
    val lazyProvider330: Lazy<WallpaperServiceProvider330>,
    val lazyProvider331: Lazy<WallpaperServiceProvider331>,
    val lazyProvider332: Lazy<WallpaperServiceProvider332>,
    val lazyProvider333: Lazy<WallpaperServiceProvider333>,
    val lazyProvider334: Lazy<WallpaperServiceProvider334>,
    val lazyProvider335: Lazy<WallpaperServiceProvider335>,
    val lazyProvider336: Lazy<WallpaperServiceProvider336>,
    val lazyProvider337: Lazy<WallpaperServiceProvider337>,
    val lazyProvider338: Lazy<WallpaperServiceProvider338>,
    val lazyProvider339: Lazy<WallpaperServiceProvider339>,
    val lazyProvider340: Lazy<WallpaperServiceProvider340>,
    val lazyProvider341: Lazy<WallpaperServiceProvider341>,
    val lazyProvider342: Lazy<WallpaperServiceProvider342>,
    val lazyProvider343: Lazy<WallpaperServiceProvider343>,
    val lazyProvider344: Lazy<WallpaperServiceProvider344>,
    val lazyProvider345: Lazy<WallpaperServiceProvider345>,
    val lazyProvider346: Lazy<WallpaperServiceProvider346>,
    val lazyProvider347: Lazy<WallpaperServiceProvider347>,
    val lazyProvider348: Lazy<WallpaperServiceProvider348>,
    val lazyProvider349: Lazy<WallpaperServiceProvider349>,
    val lazyProvider350: Lazy<WallpaperServiceProvider350>,
    val lazyProvider351: Lazy<WallpaperServiceProvider351>,
    val lazyProvider352: Lazy<WallpaperServiceProvider352>,
    val lazyProvider353: Lazy<WallpaperServiceProvider353>,
    val lazyProvider354: Lazy<WallpaperServiceProvider354>,
    val lazyProvider355: Lazy<WallpaperServiceProvider355>,
    val lazyProvider356: Lazy<WallpaperServiceProvider356>,
    val lazyProvider357: Lazy<WallpaperServiceProvider357>,
    val lazyProvider358: Lazy<WallpaperServiceProvider358>,
    val lazyProvider359: Lazy<WallpaperServiceProvider359>,
    val lazyProvider360: Lazy<WallpaperServiceProvider360>,
    val lazyProvider361: Lazy<WallpaperServiceProvider361>,
    val lazyProvider362: Lazy<WallpaperServiceProvider362>,
    val lazyProvider363: Lazy<WallpaperServiceProvider363>,
    val lazyProvider364: Lazy<WallpaperServiceProvider364>,
    val lazyProvider365: Lazy<WallpaperServiceProvider365>,
    val lazyProvider366: Lazy<WallpaperServiceProvider366>,
    val lazyProvider367: Lazy<WallpaperServiceProvider367>,
    val lazyProvider368: Lazy<WallpaperServiceProvider368>,
    val lazyProvider369: Lazy<WallpaperServiceProvider369>,
    val lazyProvider370: Lazy<WallpaperServiceProvider370>,
    val lazyProvider371: Lazy<WallpaperServiceProvider371>,
    val lazyProvider372: Lazy<WallpaperServiceProvider372>,
    val lazyProvider373: Lazy<WallpaperServiceProvider373>,
    val lazyProvider374: Lazy<WallpaperServiceProvider374>,
    val lazyProvider375: Lazy<WallpaperServiceProvider375>,

)
