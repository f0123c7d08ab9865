-- rh-server schema (MariaDB and MySQL). Loading it drops and recreates every table.

-- ----------------------------
-- 服务器
-- ----------------------------
drop table if exists rear_region;
create table rear_region (
  id            bigint       not null auto_increment,
  region_id     varchar(64)  not null comment '大区id',
  region_name   varchar(128) default null comment '大区名称',
  del_flag      char(1)      default '0',
  create_by     varchar(64)  default null,
  create_time   datetime     default null,
  primary key (id)
) engine=innodb default charset=utf8mb4 comment='大区';

drop table if exists rear_server;
create table rear_server (
  id                bigint       not null auto_increment,
  server_id         varchar(64)  not null comment '服务器id',
  server_name       varchar(128) default null,
  region_id         varchar(64)  default null comment '大区id, 99为测试大区',
  server_status     varchar(8)   default null,
  server_run_state  int          default null,
  server_mark       varchar(8)   default null,
  server_suggest    varchar(8)   default null,
  open_server_time  datetime     default null,
  share_mark        int          default null,
  server_test_mark  int          default 0 comment '0正式服 1测试服',
  del_flag          char(1)      default '0',
  create_by         varchar(64)  default null,
  create_time       datetime     default null,
  update_by         varchar(64)  default null,
  update_time       datetime     default null,
  primary key (id)
) engine=innodb default charset=utf8mb4 comment='服务器';

drop table if exists rear_server_config;
create table rear_server_config (
  id                bigint       not null auto_increment,
  server_id         varchar(64)  not null,
  server_ip         varchar(64)  default null,
  server_port       int          default null,
  game_ip           varchar(64)  default null,
  game_port         int          default null,
  database_address  varchar(128) default null,
  database_name     varchar(64)  default null,
  config_json       text,
  del_flag          char(1)      default '0',
  create_by         varchar(64)  default null,
  create_time       datetime     default null,
  update_by         varchar(64)  default null,
  update_time       datetime     default null,
  primary key (id)
) engine=innodb default charset=utf8mb4 comment='服务器配置';

drop table if exists rear_server_dispose;
create table rear_server_dispose (
  id           bigint      not null auto_increment,
  server_id    varchar(64) not null,
  del_flag     char(1)     default '0',
  create_by    varchar(64) default null,
  create_time  datetime    default null,
  primary key (id)
) engine=innodb default charset=utf8mb4 comment='待丰富信息的服务器';

drop table if exists rear_server_state_set_up;
create table rear_server_state_set_up (
  id            bigint   not null auto_increment,
  normal_small  int      not null comment '流畅人数下限',
  normal_big    int      not null comment '流畅人数上限',
  burst_small   int      not null comment '爆满人数下限',
  burst_big     int      not null comment '爆满人数上限',
  del_flag      char(1)  default '0',
  primary key (id)
) engine=innodb default charset=utf8mb4 comment='服务器状态设定';

drop table if exists rear_server_state;
create table rear_server_state (
  id                bigint      not null auto_increment,
  server_id         varchar(64) not null,
  server_run_state  int         default null,
  del_flag          char(1)     default '0',
  create_by         varchar(64) default null,
  create_time       datetime    default null,
  update_by         varchar(64) default null,
  update_time       datetime    default null,
  primary key (id)
) engine=innodb default charset=utf8mb4 comment='服务器运行状态';

drop table if exists rear_channel;
create table rear_channel (
  id            bigint       not null auto_increment,
  channel_id    varchar(64)  not null,
  channel_name  varchar(128) default null,
  del_flag      char(1)      default '0',
  primary key (id)
) engine=innodb default charset=utf8mb4 comment='渠道';

drop table if exists rear_game_wrap;
create table rear_game_wrap (
  id              bigint       not null auto_increment,
  game_wrap_id    varchar(64)  not null,
  game_wrap_name  varchar(128) default null,
  del_flag        char(1)      default '0',
  primary key (id)
) engine=innodb default charset=utf8mb4 comment='游戏包';

drop table if exists rear_server_middle;
create table rear_server_middle (
  id            bigint      not null auto_increment,
  server_id     varchar(64) not null,
  channel_id    varchar(64) not null,
  game_wrap_id  varchar(64) not null,
  del_flag      char(1)     default '0',
  create_by     varchar(64) default null,
  create_time   datetime    default null,
  primary key (id)
) engine=innodb default charset=utf8mb4 comment='区服-游戏渠道关联';

drop table if exists rear_server_version;
create table rear_server_version (
  id              bigint      not null auto_increment,
  server_id       varchar(64) not null,
  server_version  int         not null,
  del_flag        char(1)     default '0',
  create_by       varchar(64) default null,
  create_time     datetime    default null,
  primary key (id)
) engine=innodb default charset=utf8mb4 comment='区服版本关联';

drop table if exists rear_client_version;
create table rear_client_version (
  id           bigint      not null auto_increment,
  version      varchar(64) not null comment '客户端包版本号',
  del_flag     char(1)     default '0',
  create_time  datetime    default null,
  primary key (id)
) engine=innodb default charset=utf8mb4 comment='客户端包版本';

-- ----------------------------
-- 兑换码
-- ----------------------------
drop table if exists rear_exchange;
create table rear_exchange (
  id                bigint       not null auto_increment,
  exchange_id       varchar(64)  not null comment '兑换码',
  exchange_name     varchar(128) default null,
  take_effect_time  datetime     default null,
  expire_time       datetime     default null,
  apply_frequency   int          not null default 0 comment '可兑换次数, 0不限',
  exchange_number   int          default null,
  exchange_state    int          not null default 0 comment '0正常 1停用',
  apply_condition   int          default null,
  exchange_json     text,
  del_flag          char(1)      default '0',
  create_by         varchar(64)  default null,
  create_time       datetime     default null,
  primary key (id),
  key idx_exchange_id (exchange_id) comment 'a redemption locks only its own code''s row'
) engine=innodb default charset=utf8mb4 comment='兑换码';

drop table if exists rear_exchange_middle;
create table rear_exchange_middle (
  id            bigint      not null auto_increment,
  exchange_id   varchar(64) not null,
  channel_id    varchar(64) not null comment '*为全部',
  game_wrap_id  varchar(64) not null comment '*为全部',
  del_flag      char(1)     default '0',
  create_by     varchar(64) default null,
  create_time   datetime    default null,
  primary key (id)
) engine=innodb default charset=utf8mb4 comment='兑换码渠道游戏包';

drop table if exists game_exchange_use;
create table game_exchange_use (
  id             bigint      not null auto_increment,
  exchange_id    varchar(64) not null,
  server_id      varchar(64) default null,
  actor_id       varchar(64) default null,
  channel_id     varchar(64) default null,
  game_wrap_id   varchar(64) default null,
  exchange_state varchar(8)  default null comment '0成功 1失败',
  caller_ip      varchar(64) default null,
  del_flag       char(1)     default '0',
  create_by      varchar(64) default null,
  create_time    datetime    default null,
  primary key (id)
) engine=innodb default charset=utf8mb4 comment='兑换码使用记录';

drop table if exists game_exchange_use_log;
create table game_exchange_use_log (
  id                       bigint       not null auto_increment,
  exchange_id              varchar(64)  default null,
  server_id                varchar(64)  default null,
  actor_id                 varchar(64)  default null,
  channel_id               varchar(64)  default null,
  game_wrap_id             varchar(64)  default null,
  exchange_state           varchar(8)   default null comment '0成功 1失败',
  exchange_state_describe  varchar(255) default null,
  caller_ip                varchar(64)  default null,
  del_flag                 char(1)      default '0',
  create_by                varchar(64)  default null,
  create_time              datetime     default null,
  primary key (id)
) engine=innodb default charset=utf8mb4 comment='兑换码使用日志';

-- ----------------------------
-- 玩家
-- ----------------------------
drop table if exists game_user_footprint;
create table game_user_footprint (
  id              bigint       not null auto_increment,
  server_id       varchar(64)  not null,
  user_account    varchar(128) not null,
  user_role_id    varchar(64)  default null,
  user_role_name  varchar(128) default null,
  footprint_json  text,
  del_flag        char(1)      default '0',
  create_time     datetime     default null,
  primary key (id)
) engine=innodb default charset=utf8mb4 comment='用户最新足迹';

drop table if exists game_user_footprint_history;
create table game_user_footprint_history (
  id              bigint       not null auto_increment,
  server_id       varchar(64)  not null,
  user_account    varchar(128) not null,
  user_role_id    varchar(64)  default null,
  user_role_name  varchar(128) default null,
  footprint_json  text,
  del_flag        char(1)      default '0',
  create_time     datetime     default null,
  primary key (id)
) engine=innodb default charset=utf8mb4 comment='用户历史足迹';

drop table if exists game_user_duration;
create table game_user_duration (
  id              bigint       not null auto_increment,
  server_id       varchar(64)  default null,
  user_account    varchar(128) default null,
  user_role_id    varchar(64)  default null,
  user_role_name  varchar(128) default null,
  duration_time   varchar(10)  default null comment 'yyyy-MM-dd',
  log_on_time     datetime     default null,
  exit_time       datetime     default null,
  operate_mark    int          default null,
  del_flag        char(1)      default '0',
  create_time     datetime     default null,
  update_time     datetime     default null,
  primary key (id)
) engine=innodb default charset=utf8mb4 comment='用户在线时长';

drop table if exists game_user_content;
create table game_user_content (
  id              bigint       not null auto_increment,
  server_id       varchar(64)  default null,
  user_account    varchar(128) default null,
  user_role_id    varchar(64)  default null,
  user_role_name  varchar(128) default null,
  del_flag        char(1)      default '0',
  create_time     datetime     default null,
  update_time     datetime     default null,
  primary key (id)
) engine=innodb default charset=utf8mb4 comment='用户区服关联';

drop table if exists game_user_extend;
create table game_user_extend (
  id                       bigint        not null auto_increment,
  server_id                varchar(64)   default null,
  user_account             varchar(128)  default null,
  user_role_id             varchar(64)   default null,
  user_role_name           varchar(128)  default null,
  recharge_total           decimal(16,2) default null,
  fight_price              bigint        default null,
  user_grade               int           default null,
  gold_coin                bigint        default null,
  user_diamond             bigint        default null,
  total_online_time        int           default null,
  recently_logged_in_time  datetime      default null,
  recently_exited          datetime      default null,
  recently_recharged       datetime      default null,
  create_user_time         datetime      default null,
  del_flag                 char(1)       default '0',
  create_time              datetime      default null,
  update_time              datetime      default null,
  primary key (id)
) engine=innodb default charset=utf8mb4 comment='用户扩展';
